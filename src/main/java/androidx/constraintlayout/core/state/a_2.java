package androidx.constraintlayout.core.state;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welveno.map.net.bean.AddressBean;
import com.welveno.map.ui.main.activity.LocationSettingActivity;
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel;

/**
 * The app's merged lambdas that R8 parked in this library package, one body per kind. Kind 9: the
 * result of the address search started from the saved-address screen.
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
            // rows 0, 1 and 2 are home, work and school, later rows are other places (type 3).
            LocationSettingActivity activity = (LocationSettingActivity) this.owner;
            Intent data = result.getData();
            if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                return;
            }
            AddressBean addressBean = (AddressBean) data.getParcelableExtra("TYPE_RESULT_DATA");
            LocationSettingActivityViewModel viewModel = activity.getViewModel();
            int row = activity.setType;
            viewModel.saveAddress(row, viewModel.toAlwaysAddress(addressBean, row < 3 ? row : 3));
        }
    }
}
