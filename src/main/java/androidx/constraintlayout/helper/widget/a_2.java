package androidx.constraintlayout.helper.widget;

import com.welveno.map.ui.main.fragment.HomeVpFragment;

import app.ui.action.AppLocation;

/**
 * The fragments' work once the start flow (splash, privacy) is complete, posted a little later;
 * kind picks the fragment. Kind 8: the nearby grid asks for a location fix again (the one asked
 * before the privacy consent could not be made), which runs its search.
 */
public final class a_2 implements Runnable {
    public final Object fragment;
    public final int kind;

    public a_2(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                HomeVpFragment homeVpFragment = (HomeVpFragment) fragment;
                if (homeVpFragment.isAdded()) {
                    AppLocation.getInstance().requestLocation(homeVpFragment.requireContext(), homeVpFragment, true);
                    AppLocation.getInstance().startLocation();
                }
                break;
            }
        }
    }
}
