/*
 * Passes each AMap location result on to one LocationCallback and keeps the shared
 * LocationManager's position fields current. On a successful fix it writes the city code,
 * coordinates and city into the manager first, then reports the fix. On a failed or null result it
 * reports an error text instead. LocationManager.requestLocation creates one adapter per distinct
 * callback.
 */
package app.map;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;

import kotlin.jvm.internal.Intrinsics;
public final class AMapLocationAdapter implements AMapLocationListener {
    public final LocationCallback callback;
    public final LocationManager manager;

    public AMapLocationAdapter(LocationManager locationManager, LocationCallback locationCallback) {
        this.manager = locationManager;
        this.callback = locationCallback;
    }


    // 高德定位监听回调
    // AMap location listener callback
    @Override
    public final void onLocationChanged(AMapLocation location) throws AMapException {
        LocationManager manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        LocationCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // An error code of 0 marks a usable fix. Any other code falls to the last branch, which
        // passes on the SDK's error text.
        if (location != null && location.getErrorCode() == 0) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            String address = location.getAddress();
            String poiName = location.getPoiName();
            String cityCode = location.getCityCode();
            Intrinsics.checkNotNullExpressionValue(cityCode, "getCityCode(...)");
            // The manager is updated before the callback runs, so the callback can already read
            // the new city and position from the manager.
            manager.cityCode = cityCode;
            manager.latLng = new LatLng(latitude, longitude);
            manager.city = location.getCity();
            manager.currentCity = manager.city;
            // A null address or POI name throws here. By then the manager fields above have
            // already been overwritten, but onLocated is never called.
            Intrinsics.checkNotNull(address);
            Intrinsics.checkNotNull(poiName);
            // The reported city code is read back from the manager, so it is the same value that
            // was just stored.
            String currentCityCode = manager.cityCode;
            String cityName = location.getCity();
            Intrinsics.checkNotNullExpressionValue(cityName, "getCity(...)");
            callback.onLocated(latitude, longitude, address, poiName, currentCityCode, cityName);
        } else if (location == null) {
            callback.onError("Location result is null");
        } else {
            // Reached only with a non-null location whose error code is non-zero.
            location.getErrorCode();
            String errorInfo = location.getErrorInfo();
            Intrinsics.checkNotNullExpressionValue(errorInfo, "getErrorInfo(...)");
            callback.onError(errorInfo);
        }
    }
}
