/*
 * Turns the SDK's feed load outcome into a result that resumes the waiting coroutine. Errors are
 * logged, reported with the SDK code as text and returned as AdErrorResult -6, and an empty load
 * gives the same -6. Otherwise the first ad is wrapped with the request ID, its best eCPM is
 * reported when available, and it is returned as AdSuccess.
 */
package ad.feed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.List;

import ad.init.AdErrorResult;
import ad.init.AdSuccess;

import app.feedback.Logger;
import app.report.AdReporter;
import app.report.AdStatus;
import app.report.AdType;


public final class FeedLoadCallback implements TTAdNative.FeedAdListener {
    public final String requestId;
    /**
     * Backed by a SafeContinuation, so each callback instance may resume it once; a second resume
     * throws.
     */
    public final kotlin.coroutines.Continuation continuation;

    public FeedLoadCallback(String requestId, kotlin.coroutines.SafeContinuation continuation) {
        this.requestId = requestId;
        this.continuation = continuation;
    }

    @Override
    public final void onError(int code, String message) {
        Logger.error("CJAdSdk.AdLoad.Feed", "FeedAd load failed, requestId " + requestId + ", code " + code + ", message " + message);
        // last argument is the default-parameter mask
        AdReporter.reportAdEvent(requestId, AdStatus.AdError, null, AdType.Feed, 0, String.valueOf(code), 20);
        // The SDK error code goes only into the report; the caller always sees -6 with the SDK
        // message.
        continuation.resumeWith(new AdErrorResult(-6, message));
    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> ads) {
        TTFeedAd ad;
        if (ads != null) {
            // Only the first ad is used; a null list and an empty list both end in the no-ad
            // branch.
            ad = (TTFeedAd) kotlin.collections.CollectionsKt.firstOrNull(ads);
        } else {
            ad = null;
        }
        if (ad == null) {
            Logger.error("CJAdSdk.AdLoad.Feed", "FeedAd loaded, no ad found, requestId " + requestId);
            continuation.resumeWith(new AdErrorResult(-6, "ads is empty, no ad will display."));
        } else {
            Logger.info("CJAdSdk.AdLoad.Feed", "FeedAd load success, requestId " + requestId);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if (bestEcpm != null) {
                    int price = AdReporter.parsePrice(bestEcpm.getEcpm());
                    String sdkName = bestEcpm.getSdkName();
                    // Skipped when there is no mediation manager or no best eCPM; the load still
                    // succeeds.
                    AdReporter.reportAdEvent(requestId, AdStatus.AdLoaded, sdkName == null ? "" : sdkName, AdType.Feed, price, null, 32);
                }
            }
            continuation.resumeWith(new AdSuccess(new TtFeedAdWrapper(ad, requestId)));
        }
    }
}
