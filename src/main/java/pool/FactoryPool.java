/*
 * Object pool that hands out pooled instances first and asks the factory only when the wrapped
 * pool is empty. On release, Poolable objects are marked released, the resetter runs, and the
 * object goes back to the wrapped pool. Acquire clears that mark, so a ReleaseGuard check fails
 * only between a release and the next acquire.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * 一个实现了 Pool 接口的类 FactoryPool，它封装了 Pools.Pool 和一个工厂（Factory），
 * 用于创建池元素，并在释放前对元素进行重置（Resetter）操作。这个类的主要功能是管理一个线程安全的对象池，
 * 提供了从池中获取或创建对象以及将对象释放回池的能力。
 */
public final class FactoryPool implements Pools.Pool {
    public final Pools.Pool pool;
    public final Factory factory;
    public final Resetter resetter;

    public FactoryPool(Pools.SynchronizedPool pool, Factory factory, Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public final Object acquire() {
        Object it = this.pool.acquire();
        if (it == null) {
            it = this.factory.create();
            String TAG = "FactoryPools";
            // Level 2 is Log.VERBOSE, so the creation message appears only when verbose logging is
            // enabled for this tag.
            if (Log.isLoggable(TAG, 2)) {
                Log.v(TAG, "Created new " + String.valueOf(it.getClass()));
            }
        }

        if (it instanceof Poolable) {
            ((Poolable) it).getReleaseGuard().released = false;
        }

        return it;
    }

    @Override
    public final boolean release(Object instance) {

        if (instance instanceof Poolable) {
            ((Poolable) instance).getReleaseGuard().released = true;
        }

        // Reset runs before the object re-enters the pool, so a later acquire gets a reset object.
        // The wrapped pool's result is false when it is full and keeps nothing.
        this.resetter.reset(instance);
        return this.pool.release(instance);
    }

}
