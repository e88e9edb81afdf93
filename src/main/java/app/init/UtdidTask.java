/*
 * Callable that returns the value of com.alipay.sdk.m.n0.a.c for the context. Any Throwable is
 * passed by class name to com.alipay.sdk.m.k.a.b along with the tracker, and the result then
 * becomes an empty string.
 */
package app.init;

import android.content.Context;

import java.util.concurrent.Callable;


public final class UtdidTask implements Callable {
    public final Context context;
    public final com.alipay.sdk.m.s.a tracker;

    public UtdidTask(Context context,com.alipay.sdk.m.s.a tracker) {
        this.context = context;
        this.tracker = tracker;
    }

    @Override
    public final Object call() {
        try {
            return com.alipay.sdk.m.n0.a.c(context);
        } catch (Throwable t) {
            String stackTrace = t.getClass().getName();
            com.alipay.sdk.m.k.a.b(tracker, "third","GetUtdidEx",stackTrace);
        }
        return "";
    }
}
