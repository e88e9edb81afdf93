/*
 * Runnable that invokes one stored no-argument Kotlin callback when run; ActivityAdHandler and
 * ActivityAdLoader post it through runOnUiThread. The variant code only picks the parameter name
 * used in the null check, and that name appears in the exception if the callback is null. The call
 * itself is the same in every case.
 */
package ad.init;

import kotlin.jvm.internal.Intrinsics;
public final class ShowCallbackRunnable implements Runnable {
    // Selects which of the merged callback variants this instance runs.
    public final int variant;
    public final kotlin.jvm.functions.Function0 callback;

    public ShowCallbackRunnable(kotlin.jvm.functions.Function0 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Codes in use: 0, 4, 5 and 7 are checked as $onAdShow; 1, 2, 3, 8 and 9 as $onAdFinished;
        // 6 as $onReward. For example, ActivityAdHandler with variant 1 posts code 2 on error, so
        // a null onClose would be reported as $onAdFinished.
        int variant = this.variant;
        kotlin.jvm.functions.Function0 callback = this.callback;
        switch (variant) {
            case 0:
                // checkNotNullParameter throws a NullPointerException naming this parameter, and
                // invoke is never reached.
                Intrinsics.checkNotNullParameter(callback, "$onAdShow");
                callback.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$onAdFinished");
                callback.invoke();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$onAdFinished");
                callback.invoke();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$onAdFinished");
                callback.invoke();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$onAdShow");
                callback.invoke();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$onAdShow");
                callback.invoke();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$onReward");
                callback.invoke();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$onAdShow");
                callback.invoke();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$onAdFinished");
                callback.invoke();
                return;
            case 9:
                Intrinsics.checkNotNullParameter(callback, "$onAdFinished");
                callback.invoke();
                return;
            // Any variant above 9 checks the name "$callback".
            default:
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();
                return;
        }
    }
}
