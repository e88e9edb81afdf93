/*
 * Calls two Kotlin callbacks directly from ad events on the calling thread: a loaded ad triggers
 * the field onShow, and a shown ad triggers the field onClose. Errors and finishes reach only the
 * AdListener defaults.
 */
package ad.init;


import kotlin.jvm.internal.Intrinsics;
public final class SimpleAdHandler implements AdListener {
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onShow;

    public SimpleAdHandler(kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onShow) {
        this.onClose = onClose;
        this.onShow = onShow;
    }

    @Override
    public final void onAdError(int i, String str) {
        AdListener.super.onAdError(i, str);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // There is no thread switch here: the callback runs on whichever thread delivered the load
        // event.
        this.onShow.invoke();
    }

    @Override
    public final void onAdShown(Ad ad, int i, int i2) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.onClose.invoke();
    }

    @Override
    public final void onAdFinished(Ad ad) {
        AdListener.super.onAdFinished(ad);
    }
}
