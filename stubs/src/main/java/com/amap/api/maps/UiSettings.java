/* Stand-in for AMap's com.amap.api.maps.UiSettings: the map controls the code toggles. */
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled = true;

    /**
     * The flag is only kept: no zoom buttons are drawn here, unlike the SDK's map.
     */
    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
