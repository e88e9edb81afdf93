/*
 * Turns events from a showing full-screen ad into reports and AdListener callbacks. On show it
 * reports the eCPM and network name of the shown ad, then signals onAdShown. On close it signals
 * onAdLoaded with the same wrapper, the callback FullScreenAdShower also uses when the ad is not
 * ready. Click, skip and completion events do nothing.
 */
package adload;

import ad.init.AdListener;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import app.report.AdReporter;
import app.report.AdStatus;
import app.report.AdType;

import kotlin.Lazy;

public final class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final TTFullScreenVideoAd ad;
    public final AdListener renderCallback;
    public final FullScreenAdWrapper adWrapper;

    public FullScreenInteractionListener(TTFullScreenVideoAd tTFullScreenVideoAd, AdListener adListener, FullScreenAdWrapper fullScreenAdWrapper) {
        this.ad = tTFullScreenVideoAd;
        this.renderCallback = adListener;
        this.adWrapper = fullScreenAdWrapper;
    }

    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onAdVideoBarClick() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onAdClose() {
        // Close is passed on as onAdLoaded; the listener has no separate close callback to call.
        this.renderCallback.onAdLoaded(this.adWrapper);
    }

    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onAdShow() {
        MediationAdEcpmInfo showEcpm;
        MediationBaseManager mediationManager = this.ad.getMediationManager();
        // Both reports need the manager and its show eCPM; if either is null the reports are
        // skipped but onAdShown still fires below.
        if (mediationManager != null && (showEcpm = mediationManager.getShowEcpm()) != null) {
            Lazy reportScope = AdReporter.scope;
            // The eCPM string is parsed once, and the same integer price goes into both reports.
            int parsePrice = AdReporter.parsePrice(showEcpm.getEcpm());
            // The wrapper's flag picks the reported type: true gives Full and false gives
            // Interstitial, so ads from FullScreenLoadListener are reported as Interstitial.
            AdType adType = this.adWrapper.isFullScreen ? AdType.Full : AdType.Interstitial;
            String sdkName = showEcpm.getSdkName();
            if (sdkName == null) {
                // A missing network name is reported as an empty string rather than null.
                sdkName = "";
            }
            AdReporter.reportAdRequest(sdkName, adType, parsePrice);
            FullScreenAdWrapper fullScreenAdWrapper = this.adWrapper;
            String requestId = fullScreenAdWrapper.requestId;
            AdStatus adStatus = AdStatus.AdShowed;
            String sdkName2 = showEcpm.getSdkName();
            AdReporter.reportAdEvent(requestId, adStatus, sdkName2 == null ? "" : sdkName2, adType, parsePrice, null, 32);
        }
        // This always runs with both numbers zero, whether or not the reports above were sent.
        this.renderCallback.onAdShown(this.adWrapper, 0, 0);
    }

    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onSkippedVideo() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
    public final void onVideoComplete() {
    }
}
