/*
 * Receives render events for an express feed ad and links them to the app's listener and
 * reporting. A successful render moves the SDK's ad view into the renderer's container. A show
 * reports price and source once per request ID, tracked in the renderer's static set, then passes
 * the container size on. Clicks finish the ad and render failures become errors.
 */
package ad.feed;

import android.view.View;
import android.view.ViewGroup;

import ad.init.AdListener;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import app.feedback.Logger;
import app.feedback.ViewUtils;
import app.report.AdReporter;
import app.report.AdStatus;
import app.report.AdType;

public final class ExpressRenderCallback implements MediationExpressRenderListener {
    public final TtFeedAdWrapper adHolder;
    public final ExpressFeedRenderer renderer;
    public final AdListener renderCallback;

    public ExpressRenderCallback(AdListener renderCallback, TtFeedAdWrapper adHolder, ExpressFeedRenderer renderer) {
        this.adHolder = adHolder;
        this.renderer = renderer;
        this.renderCallback = renderCallback;
    }

    @Override
    public final void onAdClick() {
        // A click is passed on as onAdFinished; there is no separate click callback on the
        // listener.
        renderCallback.onAdFinished(adHolder);
    }

    @Override
    public final void onAdShow() {
        // report the show only once per request
        if (!ExpressFeedRenderer.shownAdIds.contains(adHolder.requestId)) {
            MediationBaseManager mediationManager = adHolder.ttFeedAd.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                if (showEcpm != null) {
                    // The same parsed show price goes into both the request report and the show
                    // report below.
                    int price = AdReporter.parsePrice(showEcpm.getEcpm());
                    String sdkName = showEcpm.getSdkName();
                    // A null SDK name is reported as an empty string in both reports.
                    AdReporter.reportAdRequest(sdkName == null ? "" : sdkName, AdType.Feed, price);
                    String showSdkName = showEcpm.getSdkName();
                    AdReporter.reportAdEvent(
                            adHolder.requestId,
                            AdStatus.AdShowed,
                            showSdkName == null ? "" : showSdkName,
                            AdType.Feed,
                            price,
                            null,
                            32
                    );
                    // The ID is recorded only when eCPM info was present, so a show without it is
                    // checked again on the next onAdShow.
                    ExpressFeedRenderer.shownAdIds.add(adHolder.requestId);
                }
            }
        }
        // Runs on every show, including repeats; posting defers reading the size until the
        // container's already queued work, such as a pending layout, has run.
        renderer.adContainer.post(() -> renderCallback.onAdShown(adHolder, renderer.adContainer.getWidth(), renderer.adContainer.getHeight()));
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        Logger.error("CJAdSdk.AdLoad.Feed", "FeedAd onRenderFail code " + code + ", message " + msg + "`");
        renderCallback.onAdError(code, msg);
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        View adView = adHolder.ttFeedAd.getAdView();
        if (adView != null) {
            // The ad fills the container's width and wraps its content height.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The view must be detached from any earlier parent first, because addView throws if
            // the child already has a parent.
            ViewUtils.removeFromParent(adView);
            renderer.adContainer.removeAllViews();
            renderer.adContainer.addView(adView, params);
            Logger.info("CJAdSdk.AdLoad.Feed", "FeedAd onRenderSuccess. ");
        } else {
            // With no ad view the container is left unchanged and the listener is not told.
            Logger.error("CJAdSdk.AdLoad.Feed", "FeedAd onRenderSuccess, but adView is null");
        }
    }
}
