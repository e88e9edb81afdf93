package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;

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
        MapsInitializer.updatePrivacyShow(app, true, true);
        MapsInitializer.updatePrivacyAgree(app, true);
    }

    @Test
    public void locationManagerReportsTheCityOfTheDeviceFix() {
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
        assertTrue(located.isEmpty());

        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2556);
        fix.setLongitude(120.1449);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("杭州市|0571|楼外楼(孤山路店)|浙江省杭州市西湖区孤山路30号靠近楼外楼(孤山路店)"), located);
        assertEquals("杭州市", AppLocation.getInstance().city);
        assertEquals("0571", AppLocation.getInstance().cityCode);
        assertEquals(new LatLng(30.2556, 120.1449), AppLocation.getInstance().latLng);
    }

    @Test
    public void keywordSearchAroundAPointAnswersNearestFirstWithinTheRadius() {
        List<PoiResultV2> results = new ArrayList<>();
        List<Integer> codes = new ArrayList<>();
        // as HomeVpFragment.initSearch asks: keyword, no type, the located city code, first page of 10, 5000 m around the fix
        PoiSearchV2.Query query = new PoiSearchV2.Query("美食", "", "0571");
        query.setPageSize(10);
        query.setPageNum(1);
        PoiSearchV2 search = new PoiSearchV2(app, query);
        LatLonPoint center = new LatLonPoint(30.2590, 120.1600);
        search.setBound(new PoiSearchV2.SearchBound(center, 5000));
        search.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResultV2 result, int rCode) {
                results.add(result);
                codes.add(rCode);
            }

            @Override
            public void onPoiItemSearched(PoiItemV2 item, int rCode) {
            }
        });
        search.searchPOIAsyn();
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(1000), codes);
        assertEquals("美食", results.get(0).getQuery().getQueryString());
        List<String> names = new ArrayList<>();
        float previous = 0f;
        for (PoiItemV2 poi : results.get(0).getPois()) {
            names.add(poi.getTitle());
            float distance = AMapUtils.calculateLineDistance(new LatLng(center.getLatitude(), center.getLongitude()),
                    new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()));
            assertTrue(distance >= previous && distance <= 5000);
            previous = distance;
        }
        assertEquals(List.of("知味观(湖滨店)", "楼外楼(孤山路店)"), names);
        assertEquals("杭州市-上城区-仁和路83号", results.get(0).getPois().get(0).getCityName() + "-"
                + results.get(0).getPois().get(0).getAdName() + "-" + results.get(0).getPois().get(0).getSnippet());
    }
}
