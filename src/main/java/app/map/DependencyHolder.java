package app.map;

import app.common.Lazies;
import org.koin.core.component.KoinScopeComponent;
import app.inject.ScopeInitializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.scope.Scope;

import com.bumptech.glide.f_2;

/**
 * 依赖持有者类，实现ScopeComponent接口
 */
// Dependency holder class implementing KoinScopeComponent
public final class DependencyHolder implements KoinScopeComponent {
    /**
     * Built once on first access; SYNCHRONIZED mode means concurrent first reads all see the same
     * value.
     */
    public static final Lazy lazyInstance;

    static {
        // The holder instance exists only to be passed to the initializer with selector 23.
        DependencyHolder holder = new DependencyHolder();
        lazyInstance = Lazies.lazyWithMode(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeInitializer(holder, 23));
    }

    // 提供作用域的方法
    // Method to provide scope
    @Override
    public final Scope provideScope() {
        return f_2.r();
    }

}
