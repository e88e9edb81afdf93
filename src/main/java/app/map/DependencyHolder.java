/*
 * Gives its KoinComponent the global Koin instance and holds a value that is built lazily, once,
 * under synchronization, on first access.
 */
package app.map;

import kotlin.LazyKt;
import org.koin.core.component.KoinComponent;
import initializers.LazyInitializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * 依赖持有者类，实现ScopeComponent接口
 */
// Dependency holder class implementing KoinComponent
public final class DependencyHolder implements KoinComponent {
    public static final Lazy lazyInstance;

    static {
        DependencyHolder holder = new DependencyHolder();
        // The LazyInitializer receives this holder and the number 23. SYNCHRONIZED mode lets only
        // one thread build the value, even if several threads read it first at the same time.
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(holder, 23));
    }

    // 提供作用域的方法
    // The Koin its lazies resolve from
    @Override
    public final Koin getKoin() {
        // GlobalContext is read on every call, so Koin must be started before the lazy value is
        // first read.
        return GlobalContext.INSTANCE.get();
    }

}
