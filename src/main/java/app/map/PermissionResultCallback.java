/*
 * Handles the result of a PermissionX request. classId 0 serves the location request: it dismisses
 * PermissionUtils.permissionDialog whatever the result, passes a grant to the wrapped callback,
 * and on denial opens the location settings dialog. Any other classId serves storage: it dismisses
 * the explanation dialog only on a grant, and on denial opens the storage settings dialog with
 * MmkvOrDismissLambda.dismissFactory as the cancel action.
 */
package app.map;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.callback.RequestCallback;
import search.PermissionType;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PermissionResultCallback implements RequestCallback {
    public final int classId;
    public final RequestCallback callback;
    public final FragmentActivity activity;

    public PermissionResultCallback(RequestCallback callback, FragmentActivity activity, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean result, List grantedList, List deniedList) {
        int i = this.classId;
        RequestCallback permissionCallback = this.callback;
        FragmentActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Dialog dialog = PermissionUtils.permissionDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The wrapped callback is optional and hears only about grants. A denial is never
                // passed on to it.
                if (result) {
                    if (permissionCallback != null) {
                        permissionCallback.onResult(result, grantedList, deniedList);
                        return;
                    }
                    return;
                }
                PrivacyClickAction privacyClickAction = new PrivacyClickAction(activity, 1);
                // The cancel action here is null, which DialogClickListener's default case allows.
                DialogUtils.showOpenSettingDialog(activity, PermissionType.LOCATION, privacyClickAction, null);


                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Unlike case 0, a denial leaves the explanation dialog showing behind the
                // settings dialog.
                if (result) {
                    Dialog dialog2 = PermissionUtils.permissionDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    if (permissionCallback != null) {
                        permissionCallback.onResult(result, grantedList, deniedList);
                        return;
                    }
                    return;
                }
                PrivacyClickAction privacyClickAction2 = new PrivacyClickAction(activity, 0);
                DialogUtils.showOpenSettingDialog(activity, PermissionType.WRITE_EXTERNAL_STORAGE, privacyClickAction2, MmkvOrDismissLambda.dismissFactory);

                return;
        }
    }
}
