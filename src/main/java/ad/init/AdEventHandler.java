/*
 * Forwards ad events to two Kotlin callbacks and keeps an ActivityAdReleaser in step with each ad.
 * A shown ad is passed to onShow and then cached; a loaded ad fires onClose and is then removed.
 * All three variant cases behave the same in every method, so the variant value does not change
 * the outcome. Everything runs on the thread that delivers the event, and nothing is posted.
 */
package ad.init;


import kotlin.jvm.internal.Intrinsics;
public final class AdEventHandler implements AdListener {
    // Selects which of the merged callback variants this instance serves.
    public final int variant;

    /**
     * Receives cacheAd after a show and removeAd after a load, each time after the matching
     * callback has returned. If that callback throws, the releaser call is skipped.
     */
    public final ActivityAdReleaser releaser;
    public final kotlin.jvm.functions.Function3 onShow;
    public final kotlin.jvm.functions.Function0 onClose;

    public AdEventHandler(kotlin.jvm.functions.Function3 onShow, ActivityAdReleaser activityAdReleaser, kotlin.jvm.functions.Function0 onClose, int variant) {
        this.variant = variant;
        this.onShow = onShow;
        this.releaser = activityAdReleaser;
        this.onClose = onClose;
    }

    @Override
    public final void onAdError(int i, String str) {
        // Errors reach only the interface default. Neither callback nor the releaser sees them, so
        // this method does not remove a failed ad.
        switch (this.variant) {
            case 0:
                AdListener.super.onAdError(i, str);
                return;
            case 1:
                AdListener.super.onAdError(i, str);
                return;
            default:
                AdListener.super.onAdError(i, str);
                return;
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        int variant = this.variant;
        ActivityAdReleaser activityAdReleaser = this.releaser;
        kotlin.jvm.functions.Function0 onClose = this.onClose;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                onClose.invoke();
                activityAdReleaser.removeAd(ad);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ad, "ad");
                onClose.invoke();
                activityAdReleaser.removeAd(ad);
                return;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                onClose.invoke();
                activityAdReleaser.removeAd(ad);
                return;
        }
    }

    @Override
    public final void onAdShown(Ad ad, int i, int i2) {
        int variant = this.variant;
        ActivityAdReleaser activityAdReleaser = this.releaser;
        kotlin.jvm.functions.Function3 onShow = this.onShow;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                // The two ints are boxed because Function3 takes objects. For example, i = 320 and
                // i2 = 50 arrive as Integer 320 and Integer 50.
                onShow.invoke(ad, Integer.valueOf(i), Integer.valueOf(i2));
                activityAdReleaser.cacheAd(ad);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ad, "ad");
                onShow.invoke(ad, Integer.valueOf(i), Integer.valueOf(i2));
                activityAdReleaser.cacheAd(ad);
                return;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                onShow.invoke(ad, Integer.valueOf(i), Integer.valueOf(i2));
                activityAdReleaser.cacheAd(ad);
                return;
        }
    }

    @Override
    public final void onAdFinished(Ad ad) {
        // Finish events go to the interface default with the ad unchecked, whatever the variant.
        switch (this.variant) {
            case 0:
                AdListener.super.onAdFinished(ad);
                return;
            case 1:
                AdListener.super.onAdFinished(ad);
                return;
            default:
                AdListener.super.onAdFinished(ad);
                return;
        }
    }
}
