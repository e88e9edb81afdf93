/*
 * A node that is always ready to run. On entry it logs and loads an interstitial ad for its
 * activity, passing an ActionRunner built from this node and the flow as the last argument.
 */
package workflow;

import android.app.Activity;

import androidx.annotation.NonNull;

import ad.init.AdLoaderKt;

import app.feedback.ActionRunner;
import feedback.FeedbackLogger;


/**
 * 插屏广告节点
 */
public final class InterstitialNode implements WorkNode {

    public final Activity activity;
    
    public InterstitialNode(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public void enter(@NonNull WorkFlow workFlow) {
        FeedbackLogger.log("CJAdSdk.WorkFlow", "InterstitialNode enter.");

        ActionRunner onFinish = new ActionRunner(1, this, workFlow);
        AdLoaderKt.loadInterstitialAd(6, activity, null, onFinish);
    }
}
