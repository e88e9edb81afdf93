/*
 * Routes AdLoadListener events for an activity to three Kotlin callbacks, posting each one through
 * runOnUiThread so it runs on the main thread. A status code picks onClose or onFail, a shown ad
 * posts onShow, and a skip posts onClose. Loads, errors and finishes trigger no callback.
 */
package ad.init;

import android.app.Activity;


import kotlin.jvm.internal.Intrinsics;
public final class ActivityAdLoader implements AdLoadListener {
    public final Activity activity;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onShow;
    public final kotlin.jvm.functions.Function1 onFail;

    public ActivityAdLoader(Activity activity, kotlin.jvm.functions.Function0 onShow, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 onFail) {
        this.activity = activity;
        this.onShow = onShow;
        this.onClose = onClose;
        this.onFail = onFail;
    }

    @Override
    public final void onAdError(int i, String str) {
        AdLoadListener.super.onAdError(i, str);
    }

    @Override
    public final void onStatus(int i) {
        // Unlike AdLoadHandler, the branch runs later on the main thread, so onFail receives the
        // boxed code after onStatus has already returned.
        this.activity.runOnUiThread(() -> {
            // As in AdLoadHandler: status 200 is handled like a skip; any other code goes to onFail.
            if (i == 200) {
                this.onClose.invoke();
            } else {
                this.onFail.invoke(Integer.valueOf(i));
            }
        });
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // A loaded ad is only null-checked; nothing is posted until it is shown.
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public final void onAdShown(Ad ad, int i, int i2) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.activity.runOnUiThread(new ShowCallbackRunnable(this.onShow, 5));
    }

    @Override
    public final void onAdFinished(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdLoadListener.super.onAdFinished(ad);
    }

    @Override
    public final void onSkip() {
        // Skip uses runnable code 6, which null-checks under the name $onReward, but the callback
        // that runs is onClose.
        this.activity.runOnUiThread(new ShowCallbackRunnable(this.onClose, 6));
    }
}
