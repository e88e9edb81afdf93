package app.map;

import android.app.Dialog;
import android.view.View;

import app.dialog.FullScreenDialog;

import com.bumptech.glide.f_2;

/**
 * Every classId dismisses the same way; the value only keeps the separate call sites apart.
 */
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
                f_2.j(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                f_2.j(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                f_2.j(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
