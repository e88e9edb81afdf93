/*
 * Pairs an SDK feed ad with the request ID it was loaded under, so that ID serves as the ad ID and
 * as the key for show reporting and dislike cleanup. Destroy and view lookups go straight to the
 * SDK ad.
 */
package ad.feed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import ad.init.Ad;

public final class TtFeedAdWrapper implements Ad {
    public final TTFeedAd ttFeedAd;
    public final String requestId;

    public TtFeedAdWrapper(TTFeedAd ttFeedAd, String requestId) {
        this.ttFeedAd = ttFeedAd;
        this.requestId = requestId;
    }

    @Override
    public final String getAdId() {
        return requestId;
    }

    @Override
    public final void destroy() {
        ttFeedAd.destroy();
    }

    @Override
    public final View getAdView() {
        return ttFeedAd.getAdView();
    }
}
