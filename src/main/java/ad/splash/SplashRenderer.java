package ad.splash;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import ad.init.Ad;
import ad.init.AdListener;
import ad.init.AdShowHandler;
import app.feedback.FeedbackLogs;
import app.report.AdReporter;
import app.report.AdStatus;
import app.report.AdType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a NativeSplashAd in the container and reports its show (with the container's size), click
 * (as onAdFinished) and close (as onAdLoaded) to the listener.
 */
public final class SplashRenderer implements AdShowHandler {
    public final FrameLayout container;

    public SplashRenderer(FrameLayout container) {
        this.container = container;
    }

    @Override // ad.init.AdShowHandler
    public final void handle(Ad ad, AdListener renderCallback) {
        // The cast throws for any Ad that is not a NativeSplashAd, so this handler accepts only
        // that type.
        NativeSplashAd splashAd = (NativeSplashAd) ad;
        Intrinsics.checkNotNullParameter(renderCallback, "renderCallback");
        // The listener is set before the view is added, so the show is not missed.
        splashAd.ad.setSplashAdListener(new ShowListener(splashAd, renderCallback, this.container));
        splashAd.ad.showSplashView(this.container);
    }

    static final class ShowListener implements CSJSplashAd.SplashAdListener {
        final NativeSplashAd splashAd;
        final AdListener renderCallback;
        final FrameLayout container;

        ShowListener(NativeSplashAd splashAd, AdListener renderCallback, FrameLayout container) {
            this.splashAd = splashAd;
            this.renderCallback = renderCallback;
            this.container = container;
        }

        /**
         * The show is reported with the show eCPM when the mediation manager has one, in the
         * scene of the launch the ad was loaded for.
         */
        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            FeedbackLogs.info("CJAdSdk.AdLoad.Splash", "SplashAd show, requestId " + this.splashAd.requestId);
            MediationBaseManager mediationManager = ad.getMediationManager();
            // Without a mediation manager or a show eCPM, no show is reported, but the listener
            // still hears onAdShown.
            MediationAdEcpmInfo showEcpm = mediationManager != null ? mediationManager.getShowEcpm() : null;
            if (showEcpm != null) {
                int price = AdReporter.parsePrice(showEcpm.getEcpm());
                // A cold launch reports as Splash, and any other launch as ReSplash.
                AdType adType = this.splashAd.coldLaunch ? AdType.Splash : AdType.ReSplash;
                // A null SDK name is sent as an empty string.
                String sdkName = showEcpm.getSdkName() == null ? "" : showEcpm.getSdkName();
                AdReporter.reportAdRequest(sdkName, adType, price);
                AdReporter.reportAdEvent(this.splashAd.requestId, AdStatus.AdShowed, sdkName, adType, price, null, 32);
            }
            // The size is the container's at the moment the show is reported. Before layout, both
            // values can be 0.
            this.renderCallback.onAdShown(this.splashAd, this.container.getWidth(), this.container.getHeight());
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            // A click ends the splash, so the listener hears onAdFinished, not a click event.
            this.renderCallback.onAdFinished(this.splashAd);
        }

        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            FeedbackLogs.info("CJAdSdk.AdLoad.Splash", "SplashAd closed, type " + closeType + ", requestId " + this.splashAd.requestId);
            // A close of any type is passed on as onAdLoaded. closeType only goes to the log.
            this.renderCallback.onAdLoaded(this.splashAd);
        }
    }
}
