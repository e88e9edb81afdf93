package app.sparse;

import android.view.View;

import ad.feed.LocalFeedAd;
import ad.feed.LocalFeedRenderer;
import ad.init.AdListener;

/**
 * Close control of a self-served ad. Kind 3: the local feed ad; its view leaves the renderer's
 * container and the close goes to the render callback, as a dislike does for an SDK feed ad.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final AdListener renderCallback;
    public final Object ad;

    public CloseClickListener(int kind, Object owner, AdListener renderCallback, Object ad) {
        this.kind = kind;
        this.owner = owner;
        this.renderCallback = renderCallback;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                // Kind 3 needs owner to be a LocalFeedRenderer and ad a LocalFeedAd; any other
                // type fails the cast.
                LocalFeedRenderer renderer = (LocalFeedRenderer) owner;
                LocalFeedAd localAd = (LocalFeedAd) ad;
                // Order: the view leaves the container, then the ad is destroyed, and only then is
                // the callback told, with the destroyed ad.
                renderer.adContainer.removeAllViews();
                localAd.destroy();
                renderCallback.onAdLoaded(localAd);
                return;
            }
            default:
                throw new IllegalStateException("unknown close kind " + kind);
        }
    }
}
