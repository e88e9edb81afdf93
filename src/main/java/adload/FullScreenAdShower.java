/*
 * Shows a loaded FullScreenAdWrapper on the activity given at construction. If the mediation
 * manager reports the ad ready, it installs a FullScreenInteractionListener and shows the ad.
 * Otherwise it calls onAdLoaded at once, the same callback the listener sends on close, so the
 * caller's flow continues without a show.
 */
package adload;

import android.app.Activity;

import ad.init.Ad;
import ad.init.AdListener;
import ad.init.AdShowHandler;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import kotlin.jvm.internal.Intrinsics;
public final class FullScreenAdShower implements AdShowHandler {
    public final Activity activity;

    public FullScreenAdShower(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override // ad.init.AdShowHandler
    public final void handle(Ad ad, AdListener adListener) {
        // Only FullScreenAdWrapper is accepted; any other Ad throws ClassCastException here.
        FullScreenAdWrapper fullScreenAdWrapper = (FullScreenAdWrapper) ad;
        Intrinsics.checkNotNullParameter(adListener, "renderCallback");
        TTFullScreenVideoAd tTFullScreenVideoAd = fullScreenAdWrapper.ad;
        if (tTFullScreenVideoAd.getMediationManager().isReady()) {
            // The listener is set before showing so the show and close events reach the caller's
            // AdListener.
            tTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(tTFullScreenVideoAd, adListener, fullScreenAdWrapper));
            tTFullScreenVideoAd.showFullScreenVideoAd(this.activity);
            return;
        }
        adListener.onAdLoaded(fullScreenAdWrapper);
    }
}
