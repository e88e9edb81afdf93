/*
 * Shows a mediated feed ad inside a given container, but only when the ad's mediation manager
 * reports express rendering. For those ads it attaches a dislike handler bound to the activity and
 * a render listener, then starts rendering; the two listeners later fill or clear the container.
 * Any other ad becomes an error with code -1 on the listener.
 */
package ad.feed;

import android.app.Activity;
import android.view.ViewGroup;

import ad.init.Ad;
import ad.init.AdListener;
import ad.init.AdShowHandler;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashSet;

public final class ExpressFeedRenderer implements AdShowHandler {
    /**
     * Static, so it is shared by every renderer instance and lives for the whole process; keyed by
     * request ID, added to when a show is reported and removed from on dislike.
     */
    public static final HashSet<String> shownAdIds = new HashSet<>();
    public final Activity activity;
    public final ViewGroup adContainer;

    public ExpressFeedRenderer(ViewGroup adContainer, Activity activity) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public final void handle(Ad ad, AdListener renderCallback) {
        renderExpress((TtFeedAdWrapper) ad, renderCallback);
    }

    public final void renderExpress(TtFeedAdWrapper adHolder, AdListener renderCallback) {
        TTNativeAd ttFeedAd = adHolder.ttFeedAd;
        if (ttFeedAd.getMediationManager().isExpress()) {
            DislikeCallback dislikeCallback = new DislikeCallback(renderCallback, adHolder, this);
            ttFeedAd.setDislikeCallback(activity, dislikeCallback);
            ttFeedAd.setExpressRenderListener(new ExpressRenderCallback(renderCallback, adHolder, this));
            ttFeedAd.render();
        } else {
            renderCallback.onAdError(-1, "自渲染暂不支持");
        }
    }
}
