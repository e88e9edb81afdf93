package androidx.constraintlayout.helper.widget;

import androidx.fragment.app.Fragment;

import app.map.LocationCallback;
import app.ui.action.AppLocation;

/**
 * The fragments' work once the start flow (splash, privacy) is complete, posted a little later;
 * kind picks the fragment (7 home map, 8 nearby grid, 9 life, 10 life POI, 11 tools). Each asks for a
 * location fix again (the one asked before the privacy consent could not be made), which runs its search.
 */
public final class FlowCompleteLocateTask implements Runnable {
    public final Object fragment;
    public final int kind;

    public FlowCompleteLocateTask(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every kind takes the same path. The fragment must implement LocationCallback, or the
        // cast fails.
        switch (kind) {
            default: {
                Fragment locationFragment = (Fragment) fragment;
                // A fragment that is no longer attached is skipped, because requireContext would
                // throw.
                if (locationFragment.isAdded()) {
                    AppLocation.getInstance().requestLocation(locationFragment.requireContext(), (LocationCallback) locationFragment, true);
                    AppLocation.getInstance().startLocation();
                }
                break;
            }
        }
    }
}
