/* Stand-in for AMap's com.amap.api.maps.CameraUpdate: a change of the camera's target. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
