/*
 * Handles the SDK load callbacks for one request started by FullScreenAdLoader and completes that
 * loader's suspended call. An error is logged, reported as AdError with the SDK code as text, and
 * resumed as AdErrorResult. Success is signalled only when the video is cached. The best eCPM is
 * reported as AdLoaded when available, then the continuation resumes with AdSuccess wrapping the
 * ad.
 */
package adload;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import kotlin.jvm.internal.Intrinsics;
import ad.init.AdErrorResult;
import ad.init.AdSuccess;

import app.feedback.LogManager;
import app.feedback.Logger;

import app.report.AdReporter;
import app.report.AdStatus;
import app.report.AdType;

import kotlin.Lazy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class FullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final String tag;
    public final String requestId;
    public final FullScreenAdLoader loader;
    /**
     * This is the loader's SafeContinuation; resuming it a second time throws
     * IllegalStateException.
     */
    public final Continuation continuation;


    /**
     * The parameters come in the order tag, requestId, loader, continuation, matching the loader's
     * call.
     */
    public FullScreenLoadListener(String str, String str2, FullScreenAdLoader fullScreenAdLoader, SafeContinuation continuation) {
        this.requestId = str2;
        this.loader = fullScreenAdLoader;
        this.continuation = continuation;
        this.tag = str;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onError(int i, String str) {
        Logger adLogger = LogManager.logger;
        FullScreenAdLoader fullScreenAdLoader = this.loader;
        LogManager.error(this.tag, "interstitialAd load failed, requestId " + this.requestId + ", code " + i + ", message " + str);
        Lazy reportScope = AdReporter.scope;
        // The numeric SDK code goes into the report as text, so code 20001 is reported as "20001".
        String valueOf = String.valueOf(i);
        String str2 = this.requestId;
        AdStatus adStatus = AdStatus.AdError;
        fullScreenAdLoader.getClass();
        AdReporter.reportAdEvent(str2, adStatus, null, AdType.Interstitial, 0, valueOf, 20);
        // The result always carries the fixed code -6 and the SDK message; the SDK's own code
        // reaches only the log and the report.
        this.continuation.resumeWith(new AdErrorResult(-6, str));
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onFullScreenVideoCached() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
        Intrinsics.checkNotNullParameter(tTFullScreenVideoAd, "ad");
        // The ad is loaded but not yet cached, so the continuation is not resumed here; the loader
        // keeps waiting for the cache callback or an error.
        LogManager.info(this.tag, "interstitialAd onFullScreenVideoAdLoad, requestId " + this.requestId);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
        Intrinsics.checkNotNullParameter(tTFullScreenVideoAd, "ad");
        Logger adLogger = LogManager.logger;
        LogManager.info(this.tag, "interstitialAd onFullScreenVideoCached, load success. requestId " + this.requestId);
        MediationBaseManager mediationManager = tTFullScreenVideoAd.getMediationManager();
        // If the manager or its best eCPM is null, only the AdLoaded report is skipped and the
        // continuation is still resumed below.
        if (mediationManager != null) {
            MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
            if (bestEcpm != null) {
                String requestId = this.requestId;
                Lazy reportScope = AdReporter.scope;
                int parsePrice = AdReporter.parsePrice(bestEcpm.getEcpm());
                AdStatus adStatus = AdStatus.AdLoaded;
                String sdkName = bestEcpm.getSdkName();
                if (sdkName == null) {
                    sdkName = "";
                }
                this.loader.getClass();
                AdReporter.reportAdEvent(requestId, adStatus, sdkName, AdType.Interstitial, parsePrice, null, 32);
            }
        }
        this.loader.getClass();
        String str = this.requestId;
        // The wrapper is created with isFullScreen false, so later shows of it are reported as
        // Interstitial.
        this.continuation.resumeWith(new AdSuccess(new FullScreenAdWrapper(tTFullScreenVideoAd, false, str)));
    }
}
