/*
 * Adapts AdListener events into main-thread calls of two Kotlin callbacks. The variant selects one
 * of three behaviours: 0, 1, or any other value. Loads post onClose, and shows post onShow. Errors
 * post onClose only when the variant is not 0. Each posted call is wrapped in a
 * ShowCallbackRunnable whose code only changes the name used in its null check. Where the
 * interface default is called, it runs first; the posted callback runs later on the activity's
 * main thread, after the listener method has returned.
 */
package ad.init;

import android.app.Activity;


import kotlin.jvm.internal.Intrinsics;
public final class ActivityAdHandler implements AdListener {
    // Selects which of the merged callback variants this instance serves.
    public final int variant;
    /**
     * Every posted callback goes through this activity's runOnUiThread, and the handler keeps a
     * reference to it for as long as the handler lives.
     */
    public final Activity activity;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onShow;

    public ActivityAdHandler(Activity activity, kotlin.jvm.functions.Function0 onShow, kotlin.jvm.functions.Function0 onClose, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.onShow = onShow;
        this.onClose = onClose;
    }

    @Override
    public final void onAdError(int i, String str) {
        int variant = this.variant;
        Activity activity = this.activity;
        kotlin.jvm.functions.Function0 callback = this.onClose;
        switch (variant) {
            case 0:
                // Variant 0 reports the error only to the interface default and posts nothing, so
                // onClose does not run for a failed ad.
                AdListener.super.onAdError(i, str);
                return;
            case 1:
                AdListener.super.onAdError(i, str);
                // Variant 1 and every other variant also close on error: onClose is posted after
                // the default has seen the error.
                activity.runOnUiThread(new ShowCallbackRunnable(callback, 2));
                return;
            default:
                AdListener.super.onAdError(i, str);
                activity.runOnUiThread(new ShowCallbackRunnable(callback, 8));
                return;
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        int variant = this.variant;
        Activity activity = this.activity;
        kotlin.jvm.functions.Function0 callback = this.onClose;
        switch (variant) {
            case 0:
                // Every variant posts onClose once the ad has loaded; only the runnable code
                // differs. For example, variant 1 builds code 3, which null-checks the callback
                // under the name $onAdFinished.
                Intrinsics.checkNotNullParameter(ad, "ad");
                activity.runOnUiThread(new ShowCallbackRunnable(callback, 1));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ad, "ad");
                activity.runOnUiThread(new ShowCallbackRunnable(callback, 3));
                return;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                activity.runOnUiThread(new ShowCallbackRunnable(callback, 9));
                return;
        }
    }

    @Override
    public final void onAdShown(Ad ad, int i, int i2) {
        int variant = this.variant;
        Activity activity = this.activity;
        kotlin.jvm.functions.Function0 callback = this.onShow;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                // Variants 0 and 1 pass zeros to the default in place of the two int arguments.
                // Only the default case forwards i and i2 unchanged.
                AdListener.super.onAdShown(ad, 0, 0);
                activity.runOnUiThread(new ShowCallbackRunnable(callback, 0));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ad, "ad");
                AdListener.super.onAdShown(ad, 0, 0);
                activity.runOnUiThread(new ShowCallbackRunnable(callback, 4));
                return;
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                AdListener.super.onAdShown(ad, i, i2);
                activity.runOnUiThread(new ShowCallbackRunnable(callback, 7));
                return;
        }
    }

    @Override
    public final void onAdFinished(Ad ad) {
        // No variant posts anything when the ad finishes; each one hands the ad, unchecked, to the
        // interface default.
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
