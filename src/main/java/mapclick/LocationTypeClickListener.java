/*
 * Click handler for one option in a location popup. It closes the popup, records the chosen
 * entry's id on the fragment, and starts LocationSearchActivity through the fragment's result
 * launcher with a TYPE_SET_TYPE extra derived from type. Because the activity is started through
 * the launcher, its result goes back to whatever callback the fragment registered for that
 * launcher.
 */
package mapclick;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.db.table.AlwaysAddressBean;
import com.welveno.map.ui.main.activity.LocationSearchActivity;
import com.welveno.map.ui.main.fragment.LocationSettingFragment;

public final class LocationTypeClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final LocationSettingFragment fragment;
    public final int type;
    /**
     * Source of the id written to fragment.selectedType.
     */
    public final AlwaysAddressBean data;

    public LocationTypeClickListener(PopupWindow popupWindow, LocationSettingFragment fragment, int type, AlwaysAddressBean data) {
        this.popupWindow = popupWindow;
        this.fragment = fragment;
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = LocationSettingFragment.DEFAULT_VALUE;
        PopupWindow popupWindow = this.popupWindow;
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        LocationSettingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AlwaysAddressBean data = this.data;
        Intrinsics.checkNotNullParameter(data, "$data");
        // The popup closes before anything else, even if a later step throws.
        popupWindow.dismiss();
        // Written before the launch and for every type.
        fragment.selectedType = data.getId();
        // Type maps to the extra as 0 to 0, 1 to 1, 2 to 4, and any other value to 5. For example,
        // type 3 and type -1 both send 5.
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    // requireActivity throws if the fragment is detached.
                    Intent intent = new Intent(fragment.requireActivity(), LocationSearchActivity.class);
                    intent.putExtra("TYPE_SET_TYPE", 5);
                    // launcher must be set on the fragment before this click. Otherwise an
                    // UninitializedPropertyAccessException is thrown and no activity starts,
                    // though the popup is already gone and selectedType already changed.
                    ActivityResultLauncher launcher = fragment.launcher;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("launcher");
                        throw null;
                    }
                    launcher.launch(intent);
                }
                else {
                    Intent intent = new Intent(fragment.requireActivity(), LocationSearchActivity.class);
                    intent.putExtra("TYPE_SET_TYPE", 4);
                    ActivityResultLauncher launcher = fragment.launcher;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("launcher");
                        throw null;
                    }
                    launcher.launch(intent);
                }
            }
            else {
                Intent intent = new Intent(fragment.requireActivity(), LocationSearchActivity.class);
                intent.putExtra("TYPE_SET_TYPE", 1);
                ActivityResultLauncher launcher = fragment.launcher;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("launcher");
                    throw null;
                }
                launcher.launch(intent);
            }
        }
        else {
            Intent intent = new Intent(fragment.requireActivity(), LocationSearchActivity.class);
            intent.putExtra("TYPE_SET_TYPE", 0);
            ActivityResultLauncher launcher = fragment.launcher;
            if (launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("launcher");
                throw null;
            }
            launcher.launch(intent);
        }
    }
}
