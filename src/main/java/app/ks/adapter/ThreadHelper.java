/*
 * Provides shared threading helpers: a lazily created executor for background work, a Handler
 * bound to the main looper for posting back to the UI thread, and a Random used to sample how
 * often a value is stored.
 */
package app.ks.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadHelper {
    /**
     * Created on the first submit or execute call with one worker thread and an unbounded queue,
     * so queued tasks run one at a time in the order they arrive.
     */
    public static volatile ThreadPoolExecutor executor;
    public static final Handler mainHandler;
    public static final Random random;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
        random = new Random();
    }

    public static Future submit(Callable task) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
        // The returned Future carries the Callable's result or the exception it threw.
        return executor.submit(task);
    }

    public static void execute(Runnable task) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }
        executor.execute(task);
    }

    // Stores the value for roughly 5% of calls.
    public static void recordSample(String type, Context context) {
        if (context == null) return;
        int r = random.nextInt(100);
        // nextInt(100) yields 0 to 99, and only the five values 0 to 4 pass; each stored value
        // replaces the previous one under the same key.
        if (r < 5) {
            try {
                SharedPreferences prefs = context.getSharedPreferences("cb_test", Context.MODE_PRIVATE);
                // apply writes in the background, and any Throwable here is printed rather than
                // passed to the caller.
                prefs.edit().putString("ks", type).apply();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public static void postToMain(Runnable task) {
        mainHandler.post(task);
    }
}
