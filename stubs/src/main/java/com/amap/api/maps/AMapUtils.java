/* Stand-in for AMap's com.amap.api.maps.AMapUtils: the straight-line distance between two points. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

import stubs.amap.AMapData;

public final class AMapUtils {
    private AMapUtils() {
    }

    /** Great-circle distance in metres; 0 when a point is missing, as the SDK answers. */
    public static float calculateLineDistance(LatLng start, LatLng end) {
        if (start == null || end == null) {
            return 0f;
        }
        return (float) AMapData.distance(start.latitude, start.longitude, end.latitude, end.longitude);
    }
}
