/*
 * Click handler that only dismisses its FullScreenDialog. Every classId value leads to the same
 * dismissal, so the number given at construction does not change the behavior. DialogUtils
 * attaches it to the confirm dialog's cancel button with 1.
 */
package app.map;

import android.app.Dialog;
import android.view.View;

import app.dialog.FullScreenDialog;

import kotlin.jvm.internal.Intrinsics;
public final class DialogDismissListener implements View.OnClickListener {
    public final int classId;
    public final FullScreenDialog dialog;

    public DialogDismissListener(FullScreenDialog dialog, int i) {
        this.classId = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.classId;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                // A null dialog fails this check with an exception rather than being skipped.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
