/*
 * Coroutine body that shows one remaining-seconds value on LocalRewardActivity's countdown views.
 * invoke receives the seconds as its first argument, create makes a fresh instance holding that
 * number in remainingSeconds, and invokeSuspend updates the views once and returns without
 * suspending. A positive count shows the container and close icon and writes the tip text; zero or
 * below clears the text and hides the container. The activity's countdown view fields must be set
 * before a value arrives, or an exception is thrown.
 */
package app.ad.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welveno.android.ad.activity.LocalRewardActivity;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** 奖励倒计时：剩余秒数大于 0 时显示倒计时，否则清空文本并隐藏倒计时区域。 */
public final class RewardCountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create, so each instance renders exactly one value.
     */
    public int remainingSeconds;
    public final LocalRewardActivity activity;

    public RewardCountdownCoroutine(LocalRewardActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        RewardCountdownCoroutine copy = new RewardCountdownCoroutine(activity, continuation);
        copy.remainingSeconds = ((Number) obj).intValue();
        return copy;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj may be any Number; it is cut to an int before create stores it.
        return ((RewardCountdownCoroutine) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        int i = this.remainingSeconds;
        LocalRewardActivity activity = this.activity;
        if (i > 0) {
            View view = activity.countDownContainer;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("countDownContainer");
                throw null;
            }
            view.setVisibility(View.VISIBLE);
            ImageView imageView = activity.imageClose;
            if (imageView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageClose");
                throw null;
            }
            // The close icon is only ever made visible here; the else branch leaves it as it is.
            imageView.setVisibility(View.VISIBLE);
            TextView textView = activity.countDownTextView;
            if (textView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("countDownTextView");
                throw null;
            } else {
                // A value of 5 gives the text 奖励将于5s后发放.
                textView.setText("奖励将于" + i + "s后发放");
            }
        } else {
            TextView textView2 = activity.countDownTextView;
            if (textView2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("countDownTextView");
                throw null;
            }
            textView2.setText("");
            View view2 = activity.countDownContainer;
            if (view2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("countDownContainer");
                throw null;
            } else {
                // GONE also frees the container's layout space, unlike INVISIBLE.
                view2.setVisibility(View.GONE);
            }
        }

        return Unit.INSTANCE;
    }
}
