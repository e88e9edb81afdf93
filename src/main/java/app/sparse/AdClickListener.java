package app.sparse;

import android.view.View;

import ad.feed.LocalFeedAd;
import ad.init.AdJump;
import ad.init.AdListener;

/**
 * Click on a self-served ad's view. Kind 2: the local feed ad; the click is reported to the
 * render callback as the ad's finish and opens the ad's link.
 */
public final class AdClickListener implements View.OnClickListener {
    public final int kind;
    public final AdListener renderCallback;
    public final Object ad;

    public AdClickListener(int kind, AdListener renderCallback, Object ad) {
        this.kind = kind;
        this.renderCallback = renderCallback;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        // Only kind 2 is handled; any other kind throws, so a new kind needs its own case.
        switch (kind) {
            case 2: {
                LocalFeedAd localAd = (LocalFeedAd) ad;
                // The finish is reported before the jump, so the callback hears of it even if
                // opening the link throws.
                renderCallback.onAdFinished(localAd);
                AdJump.openAdJump(view.getContext(), localAd.adBean.getJumpType(), localAd.adBean.getJumpUrl());
                return;
            }
            default:
                throw new IllegalStateException("unknown click kind " + kind);
        }
    }
}
