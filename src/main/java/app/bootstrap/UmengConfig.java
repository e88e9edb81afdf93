/*
 * Reads the "umengKey" property from the global Koin instance into a field and sets up five lazily
 * computed, thread-safe values whose initializers receive this object along with a distinct
 * number.
 */
package app.bootstrap;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import initializers.LazyInitializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import kotlin.LazyKt;

public final class UmengConfig implements KoinComponent {

    /**
     * Field initializers run before the constructor body, so Koin must already be started when
     * this class is created; an absent property comes back as null.
     */
    public final String umengAppKey = (String) GlobalContext.INSTANCE.get().getProperty("umengKey");

    public final Lazy firstLazy;

    public final Lazy secondLazy;

    public final Lazy thirdLazy;

    public final Lazy fourthLazy;

    public final Lazy fifthLazy;

    public UmengConfig() {
        this.firstLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 6));
        this.secondLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 7));
        this.thirdLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 8));
        this.fourthLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 9));
        this.fifthLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 10));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
