/* Stand-in for AMap's com.amap.api.location.AMapLocationClient: locates through Android's LocationManager (last known fix of GPS, network or fused, else the next update), looks up city, district and address in stubs' city data, and answers every listener set (the SDK keeps a list) on the main looper; it refuses to be made before privacy consent, as the SDK does. */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import stubs.amap.AMapData;
import stubs.amap.Privacy;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final java.util.List<AMapLocationListener> listeners = new java.util.ArrayList<>();
    private LocationListener updates;
    private Runnable timeout;

    public AMapLocationClient(Context context) throws Exception {
        if (!Privacy.isAgreed()) {
            throw new Exception("隐私合规校验失败: call updatePrivacyShow and updatePrivacyAgree first");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        Privacy.updateShow(isContains, isShow);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        Privacy.updateAgree(isAgree);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /** Adds a listener, as the SDK does: every listener set reports each fix. */
    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void startLocation() {
        stopLocation();
        if (!hasPermission()) {
            post(error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : PROVIDERS) {
            try {
                Location candidate = manager.getLastKnownLocation(provider);
                if (candidate != null && (last == null || candidate.getTime() > last.getTime())) {
                    last = candidate;
                }
            } catch (IllegalArgumentException | SecurityException ignored) {
                // provider absent on this device
            }
        }
        // The last known fix is delivered however old it is, and the cache flag set on the option
        // is never read; the SDK, with its cache turned off, locates afresh instead.
        if (last != null) {
            post(located(last));
            if (option.isOnceLocation()) {
                return;
            }
        }
        updates = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (option.isOnceLocation()) {
                    stopLocation();
                }
                deliver(located(location));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        boolean listening = false;
        for (String provider : PROVIDERS) {
            try {
                if (manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, 2000L, 0f, updates, Looper.getMainLooper());
                    listening = true;
                }
            } catch (IllegalArgumentException | SecurityException ignored) {
                // provider absent on this device
            }
        }
        if (!listening) {
            stopLocation();
            post(error(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败，GPS和网络定位均不可用"));
        } else if (last == null) {
            timeout = () -> {
                stopLocation();
                deliver(error(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败，超时未获得位置"));
            };
            // Here getHttpTimeOut bounds the wait for a first fix, whereas in the SDK it is the
            // timeout of its network locating request.
            handler.postDelayed(timeout, option.getHttpTimeOut());
        }
    }

    public void stopLocation() {
        if (updates != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
            updates = null;
        }
        if (timeout != null) {
            handler.removeCallbacks(timeout);
            timeout = null;
        }
    }

    private boolean hasPermission() {
        return context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
                || context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private AMapLocation located(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        if (!option.isNeedAddress()) {
            return location;
        }
        AMapData.City city = AMapData.nearestCity(fix.getLatitude(), fix.getLongitude());
        if (city != null) {
            AMapData.Poi poi = AMapData.nearestPoi(fix.getLatitude(), fix.getLongitude());
            AMapData.Place district = poi != null && poi.city == city ? poi.district
                    : AMapData.nearestDistrict(city, fix.getLatitude(), fix.getLongitude());
            location.setCity(city.name);
            location.setCityCode(city.cityCode);
            location.setDistrict(district.name);
            location.setAdCode(district.adCode);
            String address = (city.province.equals(city.name) ? "" : city.province) + city.name + district.name;
            if (poi != null) {
                location.setPoiName(poi.name);
                address += poi.address + "靠近" + poi.name;
            }
            location.setAddress(address);
        }
        return location;
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }

    private void post(AMapLocation location) {
        handler.post(() -> deliver(location));
    }

    private void deliver(AMapLocation location) {
        for (AMapLocationListener listener : new java.util.ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
    }
}
