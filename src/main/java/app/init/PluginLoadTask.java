/*
 * Callable whose result depends on mode: mode 0 returns the value of com.umeng.analytics.pro.ab.a
 * for the context, and any other mode returns the active NetworkInfo. The Context is held until
 * call runs.
 */
package app.init;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;


import java.util.concurrent.Callable;

public final class PluginLoadTask implements Callable {
    public final Context context;
    public final int mode;

    public PluginLoadTask(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    // java.util.concurrent.Callable
    public final Object call() {
        String str;
        switch (this.mode) {
            case 0:
                Context context = this.context;
                str = null;
                // Umeng's device-id holder resolves its provider once; any provider failure gives null.
                str = com.umeng.analytics.pro.ab.a(context);
                return str;
            default:
                // Looks the service up through the application context; getActiveNetworkInfo
                // returns null when no network is active.
                return ((ConnectivityManager) this.context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
        }
    }
}
