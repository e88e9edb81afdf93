/*
 * Receives the splash SDK callbacks for one request and turns them into log entries, ad reports
 * and the single result of the suspended load. Failures end the load with an AdErrorResult
 * carrying -6 and a message. A rendered ad ends it with an AdSuccess wrapping a NativeSplashAd.
 * Reports use the Splash type when the owning loader was a cold launch and ReSplash otherwise. The
 * request id from SplashAdRequest ties log lines and reports to one load.
 */
package ad.splash;

import ad.init.AdErrorResult;
import ad.init.AdSdkInitializer;
import ad.init.AdSuccess;
import app.feedback.FeedbackLogs;
import app.report.AdReporter;
import app.report.AdStatus;
import app.report.AdType;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.welveno.android.ad.repository.localcache.AdConfigCache;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges the splash ad SDK callbacks to one suspended load call. The continuation is resumed on
 * load failure, on render failure, on blacklist rejection, or on render success, never on load
 * success alone.
 */
public final class SplashLoadListener implements TTAdNative.CSJSplashAdListener {

    public final String requestId;
    public final SplashAdLoader loader;
    public final Continuation continuation;

    public SplashLoadListener(String requestId, SplashAdLoader currentHolder, Continuation continuation) {
        this.requestId = requestId;
        this.loader = currentHolder;
        this.continuation = continuation;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        FeedbackLogs.error("CJAdSdk.AdLoad.Splash", "SplashAd load failed , requestId " + this.requestId + ", code " + error.getCode() + ", message, " + error.getMsg());
        String requestId = this.requestId;
        // The error code is reported as text alongside the AdError status, with no network name
        // and a price of 0.
        AdReporter.reportAdEvent(requestId, AdStatus.AdError, null, this.loader.coldLaunch ? AdType.Splash : AdType.ReSplash, 0, String.valueOf(error.getCode()), 20);
        this.continuation.resumeWith(new AdErrorResult(-6, error.getMsg()));
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd cSJSplashAd) {
        // Only logs; the result waits for a render callback.
        Intrinsics.checkNotNullParameter(cSJSplashAd, "cSJSplashAd");
        FeedbackLogs.info("CJAdSdk.AdLoad.Splash", "SplashAd load success, requestId " + this.requestId);
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError error) {
        // Unlike a load failure, a render failure sends no ad report.
        Intrinsics.checkNotNullParameter(cSJSplashAd, "cSJSplashAd");
        Intrinsics.checkNotNullParameter(error, "error");
        // Logs and ends the suspended load with error code -6 and the SDK message.
        FeedbackLogs.error("CJAdSdk.AdLoad", "SplashAd render failed , requestId " + this.requestId + ", code " + error.getCode() + ", message, " + error.getMsg());
        this.continuation.resumeWith(new AdErrorResult(-6, error.getMsg()));
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
        Intrinsics.checkNotNullParameter(cSJSplashAd, "cSJSplashAd");
        Continuation continuation = this.continuation;
        AdSdkInitializer initializer = AdSdkInitializer.INSTANCE;
        AdConfigCache configCache = AdConfigCache.INSTANCE;
        // A blacklisted configuration rejects even a rendered ad, ending the load with -6 and a
        // fixed message and skipping the load report.
        if (configCache.isBlack()) {
            String requestId = this.requestId;
            FeedbackLogs.error("CJAdSdk.AdLoad.Splash", "SplashAd in black list , requestId " + requestId);
            continuation.resumeWith(new AdErrorResult(-6, "\u9ed1\u540d\u5355\u547d\u4e2d"));
            return;
        }
        FeedbackLogs.info("CJAdSdk.AdLoad.Splash", "SplashAd load success.");
        MediationBaseManager mediationManager = cSJSplashAd.getMediationManager();
        // The load report is sent only when both the mediation manager and its best eCPM entry
        // exist; otherwise the ad still succeeds unreported.
        if (mediationManager != null) {
            MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
            if (bestEcpm != null) {
                String requestId2 = this.requestId;
                // The eCPM string is converted by parsePrice, and a null network name is reported
                // as an empty string.
                int parseEcpm = AdReporter.parsePrice(bestEcpm.getEcpm());
                String sdkName = bestEcpm.getSdkName();
                AdReporter.reportAdEvent(requestId2, AdStatus.AdLoaded, sdkName == null ? "" : sdkName, this.loader.coldLaunch ? AdType.Splash : AdType.ReSplash, parseEcpm, null, 32);
            }
        }
        // The NativeSplashAd keeps the request id and cold launch flag for later use of this ad.
        continuation.resumeWith(new AdSuccess(new NativeSplashAd(cSJSplashAd, this.requestId, this.loader.coldLaunch)));
    }
}
