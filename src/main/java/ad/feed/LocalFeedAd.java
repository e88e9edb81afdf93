/*
 * Holds a locally supplied feed item for LocalFeedRenderer, which stores the inflated view in
 * adView. Its ID is empty, destroy does nothing, and getAdView returns null even after adView is
 * set.
 */
package ad.feed;

import android.view.View;

import com.welveno.android.ad.repository.model.FeedBean;

import ad.init.Ad;

public final class LocalFeedAd implements Ad {
    public View adView;
    public final FeedBean adBean;

    public LocalFeedAd(FeedBean adBean) {
        this.adBean = adBean;
    }

    @Override
    public final String getAdId() {
        return "";
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final View getAdView() {
        return null;
    }
}
