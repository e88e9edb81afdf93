package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.action.AppLocation;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationAndPoiSearchTest {
    private Application app;

    @Before
    public void agreePrivacy() {
        app = ApplicationProvider.getApplicationContext();
        // AMap's SDK needs both privacy calls before any location or search use.
        MapsInitializer.updatePrivacyShow(app, true, true);
        MapsInitializer.updatePrivacyAgree(app, true);
    }

    @Test
    public void locationManagerReportsTheCityOfTheDeviceFix() {
        // Both location permissions are granted before the request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        List<String> located = new ArrayList<>();
        AppLocation.getLocationManager().requestLocation(app, new LocationCallback() {
            @Override
            public void onLocated(double latitude, double longitude, String address, String poiName, String cityCode, String cityName) {
                located.add(cityName + "|" + cityCode + "|" + poiName + "|" + address);
            }

            @Override
            public void onError(String error) {
                located.add("error: " + error);
            }
        }, true);
        AppLocation.getLocationManager().startLocation();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is reported before a fix arrives, not even an error.
        assertTrue(located.isEmpty());

        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2556);
        fix.setLongitude(120.1449);
        fix.setTime(System.currentTimeMillis());
        // The fix goes in through Robolectric's LocationManager shadow; idle() runs the
        // main-looper work that follows it.
        shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        // One callback only: city, code 0571, POI and address for 30.2556, 120.1449, joined as
        // city|code|poi|address.
        assertEquals(List.of("杭州市|0571|楼外楼(孤山路店)|浙江省杭州市西湖区孤山路30号靠近楼外楼(孤山路店)"), located);
        // The callback also leaves the city, code and coordinates on AppLocation's instance.
        assertEquals("杭州市", AppLocation.getInstance().city);
        assertEquals("0571", AppLocation.getInstance().cityCode);
        assertEquals(new LatLng(30.2556, 120.1449), AppLocation.getInstance().latLng);
    }
}
