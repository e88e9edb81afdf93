/* Stand-in for AMap's com.amap.api.maps.AMap (the map controller of a MapView): keeps the camera target, markers and settings. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    // the SDK's default camera looks at Beijing
    private LatLng cameraTarget = new LatLng(39.90923, 116.397428);

    AMap(MapView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        if (update != null && update.target != null) {
            cameraTarget = update.target;
            view.invalidate();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The map data's approval number, shown under the map. */
    public String getTerrainApprovalNumber() {
        // Fixed here; the SDK returns the number of the loaded map data.
        return "GS(2024)0000号";
    }

    LatLng cameraTarget() {
        return cameraTarget;
    }

    /** The markers added so far (the SDK's name for the markers on screen). */
    public List<Marker> getMapScreenMarkers() {
        return markers;
    }
}
