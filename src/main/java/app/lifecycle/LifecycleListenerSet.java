package app.lifecycle;

import listeners.LifecycleCallback;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import util.MainHandlerHolder;

//生命周期容器
public final class LifecycleListenerSet implements LifecycleListener {
    /**
     * Weak keys, so a listener that nothing else references drops out without being removed.
     */
    public final Set lifecycleListeners =
            Collections.newSetFromMap(new WeakHashMap());

    /**
     * Each event walks a snapshot, so a callback may add or remove listeners while it runs.
     */
    @Override
    public final void onDestroy() {
        Iterator it = MainHandlerHolder.snapshot(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        Iterator it = MainHandlerHolder.snapshot(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = MainHandlerHolder.snapshot(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStop();
        }
    }
}
