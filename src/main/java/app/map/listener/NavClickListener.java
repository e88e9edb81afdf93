/*
 * One click handler for two controls on NavDestinationActivity, chosen by mode.
 */
package app.map.listener;

import android.view.View;

import app.map.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.ui.main.activity.NavDestinationActivity;

public final class NavClickListener implements View.OnClickListener {
    public final int mode;
    public final NavDestinationActivity activity;

    public NavClickListener(NavDestinationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        NavDestinationActivity activity = this.activity;
        switch (mode) {
            // Mode 0 closes the screen.
            case 0:
                int defaultIndex = NavDestinationActivity.STABLE;
                // The activity reference must be non-null, or the check throws.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                int defaultIndex2 = NavDestinationActivity.STABLE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any other mode requests location permission, handing over a MergedCallbacks
                // built from the activity and code 10 as the callback.
                PermissionUtils.requestLocationPermission(activity, new androidx.constraintlayout.core.state.MergedCallbacks(activity, 10));
                return;
        }
    }
}
