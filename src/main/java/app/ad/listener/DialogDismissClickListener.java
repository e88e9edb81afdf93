/*
 * Closes the given dialog and then runs the stored no-argument callback when its button is tapped.
 * All four action ids do the same dismiss-then-invoke steps; the id only changes the name reported
 * when the dialog or callback is null. MultiActionClickListener builds two of these for its
 * close-confirm dialog: id 0 on the give-up button and id 1 on the continue button.
 */
package app.ad.listener;

import android.app.Dialog;
import android.view.View;

import com.welveno.android.ad.activity.LocalRewardActivity;

import kotlin.jvm.functions.Function0;

/**
 * 对话框按钮点击监听：关闭对话框后执行回调。
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final int actionId;
    public final Dialog dialog;
    /**
     * Invoked with no arguments after the dialog is dismissed; its return value is ignored.
     */
    public final Function0 callback;

    public DialogDismissClickListener(Dialog dialog, Function0 callback, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        int type = actionId;
        Dialog dlg = dialog;
        Function0 block = callback;
        // In every branch both null checks run before dismiss, so a null dialog or callback throws
        // before anything changes on screen.
        switch (type) {
            case 0 -> {
                // 放弃
                int count = LocalRewardActivity.DEFAULT_COUNTDOWN_TIME;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dlg, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "$giveUpBack");
                // Dismiss comes before invoke, so the callback always runs with the dialog already
                // closed.
                dlg.dismiss();
                block.invoke();
            }
            case 1 -> {
                // 继续
                int count = LocalRewardActivity.DEFAULT_COUNTDOWN_TIME;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dlg, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "$continueBack");
                dlg.dismiss();
                block.invoke();
            }
            case 2 -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dlg, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "$close");
                dlg.dismiss();
                block.invoke();
            }
            default -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dlg, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "$suggestionCallBack");
                dlg.dismiss();
                block.invoke();
            }
        }
    }
}
