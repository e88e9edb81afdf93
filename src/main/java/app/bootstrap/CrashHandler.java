/*
 * Acts as an uncaught-exception handler that remembers whichever default handler was installed
 * when it was constructed and forwards crashes to it, printing the stack trace itself when there
 * was none. It also joins Koin through the global context and carries three thread-safe lazy
 * values whose initializers receive this instance and a distinct number.
 */
package app.bootstrap;

import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinComponent;
import initializers.LazyInitializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import kotlin.LazyKt;

public final class CrashHandler implements KoinComponent, Thread.UncaughtExceptionHandler {

    public final Lazy firstLazy;

    public final Lazy secondLazy;

    public final Lazy thirdLazy;

    private final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler() {
        this.firstLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 13));
        this.secondLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 14));
        this.thirdLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 15));
        // Captured in the constructor, before this object can be installed as the default, so it
        // holds the earlier handler or null.
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    // Validates its arguments, then passes the exception to the previously installed default handler.
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Intrinsics.checkNotNullParameter(thread, "t");
        Intrinsics.checkNotNullParameter(th, "e");
        Thread.UncaughtExceptionHandler previous = this.previousHandler;
        if (previous != null && previous != this) {
            previous.uncaughtException(thread, th);
        } else {
            th.printStackTrace();
        }
    }
}
