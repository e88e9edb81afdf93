/*
 * Dispatches three unrelated taps through one listener, casting the untyped target by action id: 0
 * expects a LocalRewardActivity, 1 a Function1 and 2 an ActivityLocationSearchBinding. A target of
 * the wrong type fails with ClassCastException. For the reward close button, the view model's
 * countdown is read first. At zero or below, a skip is reported to the shared RewardCallbackHolder
 * callback and the page finishes. Otherwise the video is paused, the view model's isRunning is
 * cleared, and a give-up/continue dialog is shown whose buttons are DialogDismissClickListener
 * instances.
 */
package app.ad.listener;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import ad.init.AdLoadListener;

import ad.reward.RewardCallbackHolder;

import com.welveno.android.ad.activity.LocalRewardActivity;
import com.welveno.map.databinding.ActivityLocationSearchBinding;
import com.jsddx.angelmap.R;

import kotlin.jvm.functions.Function1;

import xyz.doikki.videoplayer.player.VideoView;

/** 多用途点击监听：0 激励视频关闭按钮，1 以 false 调用关闭回调，2 清空搜索框。 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final int actionId;
    /**
     * Its real type depends on actionId and is cast separately in each case.
     */
    public final Object target;

    public MultiActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int typ = actionId;
        Object any = target;
        switch (typ) {
            case 0 -> {
                LocalRewardActivity activity_ = (LocalRewardActivity) any;
                int count = LocalRewardActivity.DEFAULT_COUNTDOWN_TIME;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity_, "this$0");
                // The flow value is read as a Number and cut to an int, so 0 or any negative value
                // takes the finish path below.
                int leftInteger = ((Number) activity_.getViewModel().countDownFlow.getValue()).intValue();
                // 倒计时已结束：通知回调并关闭页面
                if (leftInteger <= 0) {
                    // The static callback may be null; the page then closes without anyone being
                    // told of the skip.
                    AdLoadListener callback = RewardCallbackHolder.callback;
                    if (callback != null) {
                        callback.onSkip();
                    }
                    activity_.finish();
                    return;
                }
                VideoView videoPlayerView = activity_.videoView;
                if (videoPlayerView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoView");
                    throw null;
                } else {
                    // 倒计时未结束：暂停视频并弹出确认对话框
                    videoPlayerView.pause();
                    activity_.getViewModel().isRunning = false;
                    // The countdown is read again after the pause, and this second value is what
                    // the tip text shows.
                    int countdownTime = ((Number) activity_.getViewModel().countDownFlow.getValue()).intValue();

                    // Ids 0 and 1 here match the ids of the DialogDismissClickListener set on the
                    // give-up and continue buttons below.
                    DialogCallback giveUpCallback = new DialogCallback(activity_, 0);
                    DialogCallback continueCallback = new DialogCallback(activity_, 1);
                    Dialog builder = new Dialog(activity_, R.style.NormalDialogStyle);
                    View layout = LayoutInflater.from(activity_).inflate(R.layout.dialog_close_confirm, null);
                    TextView textView_ = (TextView) layout.findViewById(R.id.tv_tip);
                    View giveUpView = layout.findViewById(R.id.tv_give_up);
                    View continueView = layout.findViewById(R.id.tv_continue);
                    // With 12 seconds left, the tip reads 观看视频12s后即可获得奖励.
                    textView_.setText("观看视频" + countdownTime + "s后即可获得奖励");
                    giveUpView.setOnClickListener(new DialogDismissClickListener(builder, giveUpCallback, 0));
                    continueView.setOnClickListener(new DialogDismissClickListener(builder, continueCallback, 1));
                    builder.setContentView(layout);
                    Window window = builder.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams $this$apply = window.getAttributes();
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the
                        // full width and is only as tall as its content.
                        $this$apply.width = -1;
                        $this$apply.height = -2;
                        window.setAttributes($this$apply);
                    }
                    // Tapping outside or pressing back closes the dialog without using either
                    // button, so neither callback runs on that path.
                    builder.setCanceledOnTouchOutside(true);
                    builder.setCancelable(true);
                    builder.show();
                }
            }

            case 1 -> {
                Function1 function = (Function1) any;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$close");
                // This listener only ever passes false to the close function.
                function.invoke(Boolean.FALSE);
            }

            case 2 -> {
                // 清空搜索框并隐藏清除按钮
                ActivityLocationSearchBinding schedulableresourceBulkImport = (ActivityLocationSearchBinding) any;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulableresourceBulkImport, "$this_apply");
                schedulableresourceBulkImport.editLocation.setText("");
                View nom = schedulableresourceBulkImport.ivClear;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nom, "ivClear");
                // GONE, so the clear button takes no layout space once the text is empty.
                nom.setVisibility(View.GONE);
            }
            default -> {
                // The merged MaterialDatePicker kind called the picker's private header-toggle
                // lambda, which the served material library does not expose; no caller uses it.
                throw new IllegalStateException("unknown click kind " + typ);
            }
        }
    }

}
