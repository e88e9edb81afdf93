package ad.init;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one-argument default callbacks of the ad loaders: loaded and invalid do nothing; released
 * drops the activity's releaser from AdLoaderKt.activityReleasers.
 */
public final class KsAdVideoListener implements Function1<Object, Unit> {

    public static final KsAdVideoListener DEFAULT_FEED_ON_LOADED = new KsAdVideoListener(0);

    public static final KsAdVideoListener DEFAULT_INTERSTITIAL_ON_LOADED = new KsAdVideoListener(1);

    public static final KsAdVideoListener DEFAULT_ON_INVALID = new KsAdVideoListener(2);

    public static final KsAdVideoListener DEFAULT_ON_RELEASED = new KsAdVideoListener(3);

    /**
     * The constants use kinds 0–3. Only kind 3 does any work, so any other value is a no-op.
     */
    public final int kind;

    public KsAdVideoListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object obj) {
        if (this.kind == 3) {
            // Removes obj from AdLoaderKt.activityReleasers.
            AdLoaderKt.activityReleasers.remove(obj);
        }
        return Unit.INSTANCE;
    }
}
