/*
 * A workflow node whose type selects one of two dialogs, shown only if a stored flag allows it and
 * the activity is still alive. enter routes to the matching handler. When the activity is
 * finishing or destroyed, the handler logs and calls proceed at once, so the flow moves on instead
 * of waiting on a dialog that cannot appear. For the privacy dialog, PrivacyAgreeListener advances
 * the flow by calling proceed after the agreement is stored.
 */
package workflow;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.welveno.android.ad.repository.localcache.AdLocalCache;
import com.welveno.map.ui.main.MainActivity;

import app.map.PrivacyDialogHelper;

import app.feedback.ActionRunner;
import feedback.FeedbackLogger;

import privacy.PrivacyDisagreeListener;

import app.security.SdkUtils;

/**
 * 对话框节点
 * type 为 0 时为隐私协议弹窗，其他值为 VIP 弹窗。
 */
public final class DialogNode implements WorkNode {

    public final int type;
    public final Activity activity;
    public final DialogCallback callback;

    public DialogNode(@NonNull Activity activity, @NonNull DialogCallback callback, int type) {
        this.type = type;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public boolean canShow() {
        switch (this.type) {
            case 0:
                // Returns false once privacy agreement is stored, so the dialog is not offered
                // again.
                return !AdLocalCache.INSTANCE.isPrivacyAgree() && !activity.isFinishing() && !activity.isDestroyed();
            default:
                return !AdLocalCache.INSTANCE.getVipDialogShowed() && !activity.isFinishing() && !activity.isDestroyed();
        }
    }

    @Override
    public void enter(@NonNull WorkFlow flow) {
        switch (this.type) {
            case 0:
                onPrivacyDialogEnter(flow);
                break;
            default:
                onVipDialogEnter(flow);
                break;
        }
    }

    /**
     * Both branches hand the flow back to SdkUtils.runWorkFlow.
     */
    public void proceed(@NonNull WorkFlow flow) {
        switch (this.type) {
            case 0:
                SdkUtils.runWorkFlow(flow);
                break;
            default:
                SdkUtils.runWorkFlow(flow);
                break;
        }
    }

    private void onPrivacyDialogEnter(@NonNull WorkFlow flow) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            FeedbackLogger.log("CJAdSdk.WorkFlow", "PrivacyDialogNode enter, but activity is destroyed, skip.");
            proceed(flow);
            return;
        }

        PrivacyAgreeListener listener = new PrivacyAgreeListener(this, flow);
        // The callback must be a MainActivity or this cast throws ClassCastException.
        MainActivity mainActivity = (MainActivity) callback;
        // The same listener is given to both the ActionRunner and the PrivacyDisagreeListener, so
        // both dialog actions reach that one object.
        PrivacyDialogHelper.showPrivacyDialog(mainActivity, false, new ActionRunner(3, mainActivity, listener), new PrivacyDisagreeListener(listener, 1));

        FeedbackLogger.log("CJAdSdk.WorkFlow", "PrivacyDialogNode enter, show privacy dialog.");
    }

    private void onVipDialogEnter(@NonNull WorkFlow flow) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            FeedbackLogger.log("CJAdSdk.WorkFlow", "VipDialogNode enter, but activity is destroyed, skip.");
            proceed(flow);
            return;
        }

        FeedbackLogger.log("CJAdSdk.WorkFlow", "VipDialogNode enter, show vip dialog.");
    }
}
