/*
 * Passes Glide lifecycle events on to a set of listeners. The set holds them weakly through a
 * WeakHashMap, so a listener with no other references can drop out. Each event iterates over a
 * snapshot, which lets listeners be added or removed during the callbacks.
 */
package app.lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.util.Util;

//生命周期容器
public final class LifecycleListenerSet implements LifecycleListener {
    public final Set lifecycleListeners =
            Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onDestroy() {
        Iterator it = Util.getSnapshot(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        Iterator it = Util.getSnapshot(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = Util.getSnapshot(this.lifecycleListeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }
}
