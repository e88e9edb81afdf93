/*
 * Runnable that initializes an adapter with a context, mode and enabled flag fixed at
 * construction, then records a sample for this class under that context.
 */
package ads.adapter;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final AdAdapter adapter;
    public final Context context;
    public final int mode;
    public final boolean enabled;

    public InitRunnable(AdAdapter adapter, Context context, int mode, boolean enabled) {
        this.adapter = adapter;
        this.context = context;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Initialization comes first, so if init throws, no sample is recorded.
        this.adapter.init(context, mode, enabled);
        AdReporter.recordSample(InitRunnable.class.getName(), context);
    }
}
