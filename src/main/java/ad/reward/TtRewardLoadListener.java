/*
 * Receives the SDK's reward-video callbacks for one request and turns them into a resume of the
 * continuation created in RewardLoader. An error resumes it with AdErrorResult code -6 after a log
 * line, a user message and an AdError report. A cached, non-null ad resumes it with AdSuccess
 * wrapping a TtRewardAd. The load callback only logs, so the caller waits for the cache callback
 * rather than for the load.
 */
package ad.reward;

import android.app.Activity;

import ad.init.AdErrorResult;
import ad.init.AdLoaderKt;
import ad.init.AdSuccess;

import app.feedback.Logger;
import app.report.AdStatus;
import app.report.AdReporter;
import app.report.AdType;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class TtRewardLoadListener implements TTAdNative.RewardVideoAdListener {

    public final String requestId;
    public final Activity activity;
    public final Continuation continuation;

    public TtRewardLoadListener(String str, Activity activity2, SafeContinuation safeContinuation) {
        this.requestId = str;
        this.activity = activity2;
        this.continuation = safeContinuation;
    }

    @Override
    public void onError(int i, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        Logger.error("CJAdSdk.AdLoad.Reward", "reward ad load failed, requestId " + this.requestId + " , code " + i + ", message " + str + '.');
        AdLoaderKt.runOnUi(this.activity, "广告加载失败，请重试~");
        // The SDK error code is reported as a string, with price 0.
        AdReporter.reportAdEvent(this.requestId, AdStatus.AdError, null, AdType.RewardVideo, 0, String.valueOf(i), 20);
        this.continuation.resumeWith(new AdErrorResult(-6, str));
    }

    /**
     * The loaded ad is not kept here; success is delivered only from
     * onRewardVideoCached(TTRewardVideoAd).
     */
    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
        Logger.info("CJAdSdk.AdLoad.Reward", "reward ad load success, requestId " + this.requestId + '.');
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd tTRewardVideoAd) {
        // A null cached ad counts as a load failure, with the same -6 code that onError uses.
        if (tTRewardVideoAd == null) {
            AdLoaderKt.runOnUi(this.activity, "广告加载失败，请重试~");
            Logger.error("CJAdSdk.AdLoad.Reward", "reward video cached, requestId " + this.requestId + " , but ad is null.");
            this.continuation.resumeWith(new AdErrorResult(-6, "reward ad is null."));
            return;
        }
        Logger.info("CJAdSdk.AdLoad.Reward", "reward video cached, requestId " + this.requestId + '.');
        MediationBaseManager mediationManager = tTRewardVideoAd.getMediationManager();
        // The AdLoaded report is sent only when both a mediation manager and a best-eCPM entry
        // exist; the ad is still delivered without them.
        if (mediationManager != null) {
            MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
            if (bestEcpm != null) {
                String str = this.requestId;
                // The reported price is the int that AdReporter.parsePrice makes from the eCPM
                // string.
                int fe = AdReporter.parsePrice(bestEcpm.getEcpm());
                AdStatus bVar = AdStatus.AdLoaded;
                String sdkName = bestEcpm.getSdkName();
                // A missing network name is reported as an empty string.
                if (sdkName == null) {
                    sdkName = "";
                }
                AdReporter.reportAdEvent(str, bVar, sdkName, AdType.RewardVideo, fe, null, 32);
            }
        }
        this.continuation.resumeWith(new AdSuccess(new TtRewardAd(tTRewardVideoAd, this.requestId)));
    }
}
