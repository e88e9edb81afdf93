/*
 * Pairs with the Runnable dispatcher: types 0 to 6 name the same target classes there, but here
 * each target returns a String from fetchValue instead of running an action. call routes types 0
 * to 15 through dispatch, and every other value holds the cache maintenance path, which returns
 * null. IOException from trimming or rebuilding is thrown from call, so a Future built from this
 * task reports it as its failure.
 */
package app.ks.adapter;

import ads.adapter.AdInfoProvider;
import ads.adapter.AdLoadHelper;
import ads.adapter.AdNotifier;
import ads.adapter.AdResultHolder;
import ads.adapter.AdStateHolder;
import ads.adapter.AdTaskBase;
import ads.adapter.EcpmProvider;
import ads.adapter.ListenerHolder;
import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Runs a String-returning fetchValue on the target chosen by type, or trims a DiskLruCache for any
 * type above 15.
 */
public final class TaskCallable implements Callable {

    public final int type;
    public final Object target;

    public TaskCallable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Runs the String-returning task of the target selected by type.
    public final String dispatch() {
        // Type 15 and any other value not listed here reach the default branch; call only uses
        // this method for types 0 to 15.
        return switch (type) {
            case 0 -> ((DrawAdWrapper) target).fetchValue();
            case 1 -> ((RenderTask) target).fetchValue();
            case 2 -> ((ViewTask) target).fetchValue();
            case 3 -> ((AdHolder) target).fetchValue();
            case 4 -> ((FullScreenVideoLoader) target).fetchValue();
            case 5 -> ((InterstitialLoader) target).fetchValue();
            case 6 -> ((RewardCallbackValues) target).fetchValue();
            case 7 -> ((AdLoaderBase) target).fetchValue();
            case 8 -> ((AdInfoProvider) target).fetchValue();
            case 9 -> ((AdNotifier) target).fetchValue();
            case 10 -> ((AdResultHolder) target).fetchValue();
            case 11 -> ((AdLoadHelper) target).fetchValue();
            case 12 -> ((EcpmProvider) target).fetchValue();
            case 13 -> ((ListenerHolder) target).fetchValue();
            case 14 -> ((AdStateHolder) target).fetchValue();
            default -> ((AdTaskBase) target).fetchValue();
        };
    }

    @Override
    public final Object call() throws IOException {
        // Types 0 to 15 all go through dispatch. Any other value treats the target as a DiskLruCache.
        return switch (type) {
            case 0 -> dispatch();
            case 1 -> dispatch();
            case 2 -> dispatch();
            case 3 -> dispatch();
            case 4 -> dispatch();
            case 5 -> dispatch();
            case 6 -> dispatch();
            case 7 -> dispatch();
            case 8 -> dispatch();
            case 9 -> dispatch();
            case 10 -> dispatch();
            case 11 -> dispatch();
            case 12 -> dispatch();
            case 13 -> dispatch();
            case 14 -> dispatch();
            case 15 -> dispatch();
            default -> {
                // Trims the cache and rebuilds its journal when required.
                synchronized ((DiskLruCache) target) {
                    // Nothing is trimmed or rebuilt when journalWriter is null.
                    if (((DiskLruCache) target).journalWriter != null) {
                        ((DiskLruCache) target).trimToSize();
                        if (((DiskLruCache) target).journalRebuildRequired()) {
                            ((DiskLruCache) target).rebuildJournal();
                            ((DiskLruCache) target).redundantOpCount = 0;
                        }
                    }
                }
                yield null;
            }
        };
    }
}
