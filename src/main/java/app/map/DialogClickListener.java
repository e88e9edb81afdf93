/*
 * Click handler that closes a FullScreenDialog and runs a completion function. The int given at
 * construction chooses the case. Cases 0 to 2 dismiss first and then invoke, case 3 invokes and
 * then dismisses, and any other value invokes only a non-null function before dismissing. The two
 * constructors set the same fields and differ only in argument order.
 */
package app.map;

import android.app.Dialog;
import android.view.View;

import app.dialog.FullScreenDialog;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
public final class DialogClickListener implements View.OnClickListener {
    public final int classId;
    public final Function0 onCompleted;
    public final FullScreenDialog dialog;

    public DialogClickListener(FullScreenDialog fullScreenDialog, Function0 function0, int i) {
        this.classId = i;
        this.dialog = fullScreenDialog;
        this.onCompleted = function0;

    }

    /**
     * DialogUtils uses this argument order for the settings dialog's buttons, with 3 and 4.
     */
    public DialogClickListener(Function0 function0, FullScreenDialog fullScreenDialog, int i) {
        this.classId = i;
        this.onCompleted = function0;
        this.dialog = fullScreenDialog;

    }


    @Override
    public final void onClick(View v) {
        int classId = this.classId;
        Function0 onCompleted = this.onCompleted;
        Dialog dialog = this.dialog;
        switch (classId) {
            case 0:
                // A null dialog or function throws here, before the dialog is touched.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(onCompleted, "$onCompleted");
                dialog.dismiss();
                onCompleted.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(onCompleted, "$onCompleted");
                dialog.dismiss();
                onCompleted.invoke();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(onCompleted, "$onCompleted");
                dialog.dismiss();
                onCompleted.invoke();
                return;
            // Unlike cases 0 to 2, the function runs while the dialog is still showing. If the
            // function throws, dismiss is never reached.
            case 3:
                Intrinsics.checkNotNullParameter(onCompleted, "$sure");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                onCompleted.invoke();
                dialog.dismiss();
                return;
            // This is the only case that accepts a null function. PermissionResultCallback passes
            // null as the settings dialog's cancel action for the location request, and that call
            // arrives here with 4.
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                if (onCompleted != null) {
                    onCompleted.invoke();
                }
                dialog.dismiss();
                return;

        }
    }
}
