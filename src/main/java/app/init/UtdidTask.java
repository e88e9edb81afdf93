package app.init;

import android.content.Context;

import java.util.concurrent.Callable;

import stats.StatsSession;

import statslog.StatsLogger;

/**
 * Fetches the id off the caller thread; any failure is logged by class name and yields an empty
 * string, never null.
 */
public final class UtdidTask implements Callable {
    public final Context context;
    public final StatsSession tracker;

    public UtdidTask(Context context,StatsSession tracker) {
        this.context = context;
        this.tracker = tracker;
    }

    @Override
    public final Object call() {
        try {
            return com.bumptech.glide.e.b(context);
        } catch (Throwable t) {
            // Only the throwable's class name is sent, not the stack trace.
            String stackTrace = t.getClass().getName();
            StatsLogger.logEvent(tracker, "third","GetUtdidEx",stackTrace);
        }
        return "";
    }
}
