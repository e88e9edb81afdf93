package androidx.constraintlayout.core.state;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welveno.map.net.bean.AddressBean;
import com.welveno.map.ui.main.activity.LocationSettingActivity;
import com.welveno.map.ui.main.fragment.LocationSettingFragment;
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel;

/**
 * The app's merged lambdas that R8 parked in this library package, one body per kind. Kind 9: the
 * result of the address search started from the saved-address screen; kind 11: the same from its
 * fragment twin.
 */
public final class a_2 implements ActivityResultCallback<ActivityResult> {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (this.kind == 9) {
            // The picked address goes into the row whose add/edit opened the search (setType):
            // rows 0, 1 and 2 are home, work and school, later rows are other places (type 3);
            // the add button's search (type 6) sets no row and always adds another place.
            LocationSettingActivity activity = (LocationSettingActivity) this.owner;
            Intent data = result.getData();
            if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                return;
            }
            AddressBean addressBean = (AddressBean) data.getParcelableExtra("TYPE_RESULT_DATA");
            LocationSettingActivityViewModel viewModel = activity.getViewModel();
            int row = data.getIntExtra("TYPE_SET_TYPE", 0) == 6 ? 3 : activity.setType;
            viewModel.saveAddress(row, viewModel.toAlwaysAddress(addressBean, row < 3 ? row : 3));
        }
        if (this.kind == 11) {
            // The fragment reads the slot from the search type echoed back: 0 home, 1 work, 4
            // school, anything else (5, 6) another place (type 3).
            LocationSettingFragment fragment = (LocationSettingFragment) this.owner;
            Intent data = result.getData();
            if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                return;
            }
            AddressBean addressBean = (AddressBean) data.getParcelableExtra("TYPE_RESULT_DATA");
            int setType = data.getIntExtra("TYPE_SET_TYPE", 0);
            int row = setType == 0 ? 0 : setType == 1 ? 1 : setType == 4 ? 2 : 3;
            LocationSettingActivityViewModel viewModel = fragment.getViewModel();
            viewModel.saveAddress(row, viewModel.toAlwaysAddress(addressBean, row));
        }
    }
}
