/*
 * Owns one AMap location client, sets its options on each request and attaches one
 * AMapLocationAdapter per distinct callback. Those adapters write each fix back into the public
 * cityCode, latLng, city and currentCity fields. Callers run requestLocation (or its aliases init
 * and register) first, then startLocation, which does nothing while client is null.
 */
package app.map;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;
public final class LocationManager {
    public static LocationManager instance;

    public AMapLocationClient client;
    public AMapLocationClientOption option;
    public String cityCode;
    public LatLng latLng;
    public String city;
    public String currentCity;
    /**
     * Holds the callbacks that already have a listener. As a HashSet, it depends on each
     * callback's equals and hashCode to detect repeats.
     */
    private final java.util.Set<LocationCallback> callbacks = new java.util.HashSet<>();

    public final void startLocation() {
        AMapLocationClient mLocationClient = this.client;
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    public final void requestLocation(Context context, LocationCallback callback, Boolean isOnceLocation) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            // The client is created once and then reused. If its constructor throws, the error is
            // printed, client stays null, and the option and listener steps below are skipped.
            if (client == null) {
                client = new AMapLocationClient(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each request replaces the option object, so the latest caller's once-or-continuous
        // setting applies to every listener on the shared client.
        this.option = new AMapLocationClientOption();
        // A null isOnceLocation means a single fix.
        option.setOnceLocation(isOnceLocation != null ? isOnceLocation.booleanValue() : true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocationLatest(true);
        option.setNeedAddress(true);
        // The HTTP timeout is 30000 ms, and with the location cache turned off, cached positions
        // are not reused.
        option.setHttpTimeOut(30000);
        option.setLocationCacheEnable(false);

        AMapLocationClient mLocationClient = this.client;
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(this.option);
        }

        AMapLocationClient mLocationClient2 = this.client;
        // A callback gets one listener however often it asks; the client keeps the other
        // screens' listeners, so each screen waiting for a fix gets it.
        if (mLocationClient2 != null && callbacks.add(callback)) {
            mLocationClient2.setLocationListener(new AMapLocationAdapter(this, callback));
        }
    }

    /** The name some callers use for requestLocation. */
    public final void init(Context context, LocationCallback callback, Boolean isOnceLocation) {
        requestLocation(context, callback, isOnceLocation);
    }

    /** The name some callers use for requestLocation. */
    public final void register(Context context, LocationCallback callback, Boolean isOnceLocation) {
        requestLocation(context, callback, isOnceLocation);
    }
}
