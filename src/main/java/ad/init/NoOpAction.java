package ad.init;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The no-op callbacks AdLoaderKt puts in place of the show and finish callbacks a caller leaves out.
 */
public final class NoOpAction implements Function0<Unit> {

    /**
     * All five behave the same: they return Unit with no side effect.
     */
    public static final NoOpAction FEED_ON_FINISHED = new NoOpAction();

    public static final NoOpAction INTERSTITIAL_ON_SHOW = new NoOpAction();

    public static final NoOpAction INTERSTITIAL_ON_FINISHED = new NoOpAction();

    public static final NoOpAction REWARD_ON_SHOW = new NoOpAction();

    public static final NoOpAction REWARD_ON_FINISHED = new NoOpAction();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
