/*
 * Maps AdLoadListener events to two Kotlin callbacks on the calling thread: onStatus picks onClose
 * or onFail by code, and onSkip calls onClose. Loaded, shown, error and finished events run no
 * callback.
 */
package ad.init;


import kotlin.jvm.internal.Intrinsics;
public final class AdLoadHandler implements AdLoadListener {
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function1 onFail;

    public AdLoadHandler(kotlin.jvm.functions.Function1 onFail, kotlin.jvm.functions.Function0 onClose) {
        this.onClose = onClose;
        this.onFail = onFail;
    }

    @Override
    public final void onAdError(int i, String str) {
        AdLoadListener.super.onAdError(i, str);
    }

    @Override
    public final void onStatus(int i) {
        // Status 200 is handled like a skip; any other code goes to onFail
        if (i == 200) {
            this.onClose.invoke();
        } else {
            // For example, status 500 calls onFail with Integer 500, while status 200 never
            // reaches onFail.
            this.onFail.invoke(Integer.valueOf(i));
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public final void onAdShown(Ad ad, int i, int i2) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdLoadListener.super.onAdShown(ad, i, i2);
    }

    @Override
    public final void onAdFinished(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdLoadListener.super.onAdFinished(ad);
    }

    @Override
    public final void onSkip() {
        // Runs directly on the calling thread, unlike ActivityAdLoader, which posts the same call
        // to the main thread.
        this.onClose.invoke();
    }
}
