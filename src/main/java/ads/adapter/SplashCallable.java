/*
 * Callable that dispatches on an action code fixed at construction: action 0 fetches the adapter's
 * splash zoom-out bitmap and yields null, and any other value returns the adapter's result.
 */
package ads.adapter;

import com.qq.e.ads.splash.SplashAD;

import java.util.concurrent.Callable;

public final class SplashCallable implements Callable {
    public final int action;
    public final AdAdapter adapter;

    public SplashCallable(AdAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final Object call() {
        // Example: action 0 returns null even when no splash ad is loaded, while action 1 or -1
        // both take the default branch.
        switch (this.action) {
            case 0:
                // fetches the zoom-out bitmap; the result is discarded
                SplashAD liteAd = this.adapter.liteAd;
                if (liteAd != null) {
                    liteAd.getZoomOutBitmap();
                }
                return null;

            default:
                return this.adapter.getResult();
        }
    }

}
