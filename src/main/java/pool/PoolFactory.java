/*
 * Builds synchronized pools of a given maximum size, each using the caller's factory and one
 * AppHelper shared by every pool as its resetter.
 */
package pool;

import androidx.core.util.Pools;

import app.util2.AppHelper;

/**
 * 标记这是资源池的实现部分，用于管理和创建对象池
 */
public abstract class PoolFactory {
    public static final AppHelper resetter = new AppHelper();

    public static FactoryPool createPool(int maxPoolSize, Factory factory) {
        return new FactoryPool(
                new Pools.SynchronizedPool<>(maxPoolSize),
                factory,
                resetter
        );
    }
}
