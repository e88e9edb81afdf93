package app.map;

import com.permissionx.guolindev.callback.RequestCallback;

import app.ui.action.AppLocation;

import java.util.List;

/**
 * Location-permission results of the screens that hold no reference of their own; kind 8 is the
 * home tab's locate button, 9 the special map page's, 11 the life page's place name, 12 the life POI
 * page's city: once granted, the shared location client locates again and reports to the callbacks
 * already registered with it.
 */
public final class LocationPermissionCallback implements RequestCallback {
    public final int kind;

    public LocationPermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        switch (kind) {
            case 8:
            case 9:
            case 11:
            case 12:
                // A partial or full denial does nothing. Results reach only the callbacks the
                // client already has.
                if (allGranted) {
                    AppLocation.getLocationManager().startLocation();
                }
                return;
            default:
                // An unknown kind throws when the result arrives, not at construction.
                throw new UnsupportedOperationException("LocationPermissionCallback kind " + kind + ": its screen is not in the build");
        }
    }
}
