/*
 * Holds process-wide shared objects: one AppLock, an Application slot that starts null, and a
 * fixed pool of three worker threads.
 */
package app.map;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppGlobals {
    public static final AppLock lock = new AppLock();
    public static Application application;
    public static final ExecutorService executor = Executors.newFixedThreadPool(3);

    static {
        new Handler(Looper.getMainLooper());
    }
}
