package ad.init;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The onAdShown(ad, width, height) callbacks AdLoaderKt uses when a caller gives none: both do
 * nothing.
 */
public final class VideoInfoCallable implements Function3<Object, Object, Object, Unit> {

    /**
     * Both instances ignore their arguments and only return Unit.
     */
    public static final VideoInfoCallable DEFAULT_ON_SHOWN = new VideoInfoCallable();

    public static final VideoInfoCallable NO_OP_ON_SHOWN = new VideoInfoCallable();

    @Override
    public final Unit invoke(Object ad, Object width, Object height) {
        return Unit.INSTANCE;
    }
}
