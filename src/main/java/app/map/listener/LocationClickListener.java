/*
 * One click handler for two controls on the location search screen, chosen by mode.
 */
package app.map.listener;

import android.view.View;

import app.map.DialogUtils;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.ui.main.activity.LocationSearchActivity;

public final class LocationClickListener implements View.OnClickListener {
    public final int mode;
    public final LocationSearchActivity activity;

    public LocationClickListener(LocationSearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        LocationSearchActivity activity = this.activity;
        switch (mode) {
            // Mode 0 closes the screen.
            case 0:
                int defaultType = LocationSearchActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                int defaultType2 = LocationSearchActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any other mode first shows a confirmation dialog titled to clear the history. A
                // LocationSearchSupplier built with code 1 is passed as that dialog's callback.
                DialogUtils.showConfirmDialog(activity, "清空历史记录", new LocationSearchSupplier(activity, 1));
                return;
        }
    }
}
