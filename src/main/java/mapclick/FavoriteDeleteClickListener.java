/*
 * Click handler for a popup item. It closes the popup, then asks in a confirmation dialog on the
 * fragment's activity whether to delete this saved place. It hands type, the constant 1 and the
 * fragment to the ActionRunnable that the dialog receives.
 */
package mapclick;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.action.ActionRunnable;

import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.ui.main.fragment.LocationSettingFragment;

import app.map.DialogUtils;

public final class FavoriteDeleteClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final LocationSettingFragment fragment;
    public final int type;

    public FavoriteDeleteClickListener(PopupWindow popupWindow, LocationSettingFragment fragment, int type) {
        this.popupWindow = popupWindow;
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = LocationSettingFragment.DEFAULT_VALUE;
        PopupWindow popupWindow = this.popupWindow;
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Dismissed first so the popup does not stay on screen under the dialog.
        popupWindow.dismiss();
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        DialogUtils.showConfirmDialog(activity, "是否确认删除此收藏地点", new ActionRunnable(this.type, 1, fragment));
    }
}
