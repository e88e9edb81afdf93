/*
 * Handles the user dismissing an express feed ad through its dislike menu. On a selection it
 * empties the renderer's container, drops the request ID from the shared shown set, destroys the
 * SDK ad and hands the wrapper to the listener's onAdLoaded; cancel and show events are ignored.
 */
package ad.feed;

import ad.init.AdListener;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.feedback.Logger;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressFeedRenderer renderer;
    public final TtFeedAdWrapper adHolder;
    public final AdListener renderCallback;

    public DislikeCallback(AdListener renderCallback, TtFeedAdWrapper adHolder, ExpressFeedRenderer renderer) {
        this.renderer = renderer;
        this.adHolder = adHolder;
        this.renderCallback = renderCallback;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        Logger.info("CJAdSdk.AdLoad.Feed", "FeedAd on dislike clicked ");
        renderer.adContainer.removeAllViews();
        ExpressFeedRenderer.shownAdIds.remove(adHolder.requestId);
        adHolder.destroy();
        renderCallback.onAdLoaded(adHolder);
    }

    @Override
    public final void onShow() {
    }
}
