package ad.init;

import com.permissionx.guolindev.request.InvisibleFragment;
import com.bumptech.glide.f_2;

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
        int variant = this.variant;
        kotlin.jvm.functions.Function0 callback = this.callback;
        // The case number picks only the name checked for null; every branch then invokes the
        // callback once.
        switch (variant) {
            case 0:
                f_2.j(callback, "$onAdShow");
                callback.invoke();
                return;
            case 1:
                f_2.j(callback, "$onAdFinished");
                callback.invoke();
                return;
            case 2:
                f_2.j(callback, "$onAdFinished");
                callback.invoke();
                return;
            case 3:
                f_2.j(callback, "$onAdFinished");
                callback.invoke();
                return;
            case 4:
                f_2.j(callback, "$onAdShow");
                callback.invoke();
                return;
            case 5:
                f_2.j(callback, "$onAdShow");
                callback.invoke();
                return;
            case 6:
                f_2.j(callback, "$onReward");
                callback.invoke();
                return;
            case 7:
                f_2.j(callback, "$onAdShow");
                callback.invoke();
                return;
            case 8:
                f_2.j(callback, "$onAdFinished");
                callback.invoke();
                return;
            case 9:
                f_2.j(callback, "$onAdFinished");
                callback.invoke();
                return;
            // Any variant above 9 checks the name "$callback"; the InvisibleFragment.n read has no
            // effect on the call.
            default:
                int n = InvisibleFragment.n;
                f_2.j(callback, "$callback");
                callback.invoke();
                return;
        }
    }
}
