package app.init;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import deviceid.IdProvider;
import deviceid.IdProviderHolder;

import java.util.concurrent.Callable;

/**
 * Callable whose work depends on mode: 0 reads a device id, any other value returns the active
 * network info.
 */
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
                Class<IdProviderHolder> cls = IdProviderHolder.class;
                str = null;
                // The whole lookup holds the holder class lock, so concurrent callers resolve the
                // provider once and read ids one at a time.
                synchronized (cls) {
                    if (context == null) {
                        throw new RuntimeException("Context is null");
                    }
                    // Rejects main-thread calls because fetching the id can block.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("Cannot be called from the main thread");
                    }
                    // Resolve the id provider only once
                    if (IdProviderHolder.provider == null && !IdProviderHolder.initialized) {
                        synchronized (cls) {
                            // The initialized flag makes a null provider final too, so a failed
                            // resolution is not retried on every call.
                            if (IdProviderHolder.provider == null && !IdProviderHolder.initialized) {
                                IdProviderHolder.provider = com.bumptech.glide.c.a();
                                IdProviderHolder.initialized = true;
                            }
                        }
                    }
                    IdProvider provider = IdProviderHolder.provider;
                    if (provider != null) {
                        // Any exception from the provider yields a null id instead of failing the
                        // task.
                        try {
                            str = provider.getId(context);
                        } catch (Exception unused) {
                        }
                    }
                }
                return str;
            default:
                // Uses the application context for the system service; the result may be null when
                // no network is active.
                return ((ConnectivityManager) this.context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
        }
    }
}
