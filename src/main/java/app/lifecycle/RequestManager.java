/*
 * Holds several roles in one type, chosen by the constructor. The no-arg form, mode 1, tracks
 * Glide requests in a weak set, keeps a pending HashSet and an isPaused flag, and restarts or
 * begins requests. The Context form, mode 0, is reached through the getInstance singleton and
 * builds a connectivity monitor used to register and unregister a default network callback. The
 * class also rewrites fragment back-stack operations by reflection. The requests and target fields
 * are typed Object and cast in each method, so a wrong runtime type throws ClassCastException.
 */
package app.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.amap.api.navi.R;
import com.qmuiteam.qmui.arch.QMUIFragment;

import animations.AnimationConfig;

import com.bumptech.glide.manager.SingletonConnectivityReceiver.FrameworkConnectivityMonitor;

import fragments.FragmentOpHandler;
import fragments.KsAdSlotHolder;

import network.NetworkObserver;

import com.bumptech.glide.request.Request;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

//请求管理容器
public final class RequestManager implements FragmentOpHandler {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile RequestManager instance;

    /**
     * In mode 1 this is a weakly held request set; in mode 0 it is a HashSet whose emptiness gates
     * network registration.
     */
    public final Object requests;
    /**
     * In mode 1 this is the set of requests waiting to begin; in mode 0 it is the connectivity
     * monitor.
     */
    public final Object target;
    /**
     * In mode 1 this flag decides whether restartRequests begins a request or queues it; in mode 0
     * it records whether the network callback is registered.
     */
    public boolean isPaused;
    public final int mode;

    public RequestManager() {
        this.mode = 1;
        this.requests = Collections.newSetFromMap(new WeakHashMap());
        this.isPaused = false;
        this.target = new HashSet();
    }

    public static RequestManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    // The singleton keeps the application context rather than the caller's
                    // context, which may be an activity.
                    instance = new RequestManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public final String getFragmentName() {
        return ((QMUIFragment) this.requests).getClass().getSimpleName();
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    /**
     * Rewrites only operations whose cmd field is 1, reading each field under either its prefixed
     * or its plain name. It returns true only when the fragment swap completes.
     */
    @Override
    public final boolean applyTransaction(Object oper) {
        try {
            Field mCmd = KsAdSlotHolder.findField(oper, "mCmd", "cmd");
            mCmd.setAccessible(true);
            Integer mCmdv = (Integer) mCmd.get(oper);
            int cmd = mCmdv;
            // Any other command returns false and leaves the operation untouched.
            if (cmd != 1){
                return false;
            }
            // When the flag is set, the operation's pop enter and exit animations are replaced
            // with two drawable resource ids.
            if (isPaused) {
                Field mPopEnterAnim = KsAdSlotHolder.findField(oper, "mPopEnterAnim", "popEnterAnim");
                mPopEnterAnim.setAccessible(true);
                AnimationConfig c = (AnimationConfig) this.target;
                c.getClass();
                mPopEnterAnim.set(oper, R.drawable.amap_navi_bubble_end);
                Field mPopExitAnim = KsAdSlotHolder.findField(oper, "mPopExitAnim", "popExitAnim");
                mPopExitAnim.setAccessible(true);
                AnimationConfig c2 = (AnimationConfig) this.target;
                c2.getClass();
                mPopExitAnim.set(oper, R.drawable.amap_navi_bubble_midd2);
            }
            Field mFragment = KsAdSlotHolder.findField(oper, "mFragment", "fragment");
            mFragment.setAccessible(true);
            Object currentFragmentObj = mFragment.get(oper);
            // The held fragment takes the replaced fragment's place and its back-stack nesting
            // count. The replaced fragment drops by one, so a nesting of 2 becomes 2 for the new
            // fragment and 1 for the old.
            mFragment.set(oper, (QMUIFragment) this.requests);
            Field mBackStackNestingField = Fragment.class.getDeclaredField("mBackStackNesting");
            mBackStackNestingField.setAccessible(true);
            int nesting = (Integer) mBackStackNestingField.get(currentFragmentObj);
            mBackStackNestingField.set((QMUIFragment) this.requests, nesting);
            mBackStackNestingField.set(currentFragmentObj, nesting - 1);
            return true;
        } catch (Throwable x) {
            x.printStackTrace();
        }
        return false;
    }

    /**
     * A null request counts as removed. Otherwise the request is cleared if it was in either set.
     * For example, a request found only in the pending set gives removed false but a successful
     * pending removal, so it is cleared and true is returned.
     */
    public final boolean removeRequest(Request request) {
        boolean remove = true;
        if (request == null) {
            return true;
        }
        boolean removed = ((Set) this.requests).remove(request);
        if (!((Set) this.target).remove(request)) {
            if (!removed){
                remove = false;
            }
        }
        if (remove) {
            request.clear();
        }
        return remove;
    }

    public final void registerNetworkCallback() {
        // Registration runs only when no callback is registered and the set is non-empty.
        if (!this.isPaused && !((Set) this.requests).isEmpty()) {
            FrameworkConnectivityMonitor networkCallbackHolder = (FrameworkConnectivityMonitor) ((KsFeedAdAdapter) this.target);
            Object context = ((GlideSupplier) networkCallbackHolder.contextRef).get();
            Network activeNetwork = ((ConnectivityManager) context).getActiveNetwork();
            boolean isConnected = true;
            // The monitor is marked connected exactly when an active network exists at
            // registration time.
            networkCallbackHolder.isConnected = activeNetwork != null;
            try {
                Object context2 = ((GlideSupplier) networkCallbackHolder.contextRef).get();
                ((ConnectivityManager) context2).registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) networkCallbackHolder.networkCallback);
            } catch (RuntimeException runtimeException) {
                if (Log.isLoggable("ConnectivityMonitor", 5)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", runtimeException);
                }
                isConnected = false;
            }
            // The flag ends true only if registration succeeded; after a RuntimeException it stays
            // false, so a later call tries again.
            this.isPaused = isConnected;
        }
    }

    public final void unregisterNetworkCallback2() {
        // Unregistration runs only when a callback is registered and the set has become empty;
        // clearing the flag lets registration run again.
        if (this.isPaused && ((Set) this.requests).isEmpty()) {
            FrameworkConnectivityMonitor networkCallbackHolder = (FrameworkConnectivityMonitor) ((KsFeedAdAdapter) this.target);
            Object context = ((GlideSupplier) networkCallbackHolder.contextRef).get();
            ((ConnectivityManager) context).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) networkCallbackHolder.networkCallback);
            this.isPaused = false;
        }
    }

    /**
     * Iterates over a snapshot, so the loop is unaffected if the set changes. Each request that is
     * neither complete nor cancelled is cleared, then begun at once unless paused; a paused
     * request is queued in the pending set.
     */
    public final void restartRequests() {
        Iterator it = Util.snapshot((Set) this.requests).iterator();
        while (it.hasNext()) {
            Request t = (Request) it.next();
            if (!t.isComplete()) {
                Request t2 = (Request) t;
                if (!t2.isCancelled()) {
                    t2.clear();
                    if (!this.isPaused) {
                        t2.begin();
                    } else {
                        ((Set) this.target).add(t2);
                    }
                }
            }
        }
    }

    /**
     * Clears the flag and begins every incomplete request that is not already running. The pending
     * set is then emptied, since all of those requests were just handled.
     */
    public final void pauseRequests() {
        this.isPaused = false;
        Iterator it = Util.snapshot((Set) this.requests).iterator();
        while (it.hasNext()) {
            Request request = (Request) it.next();
            Request r4 = (Request) request;
            if (!r4.isComplete()) {
                if (!r4.isRunning()) {
                    r4.begin();
                }
            }
        }
        ((Set) this.target).clear();
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 1:
                // Mode 1 appends the request count and flag, for example "{numRequests=3,
                // isPaused=false}"; mode 0 uses the plain Object form.
                return super.toString() +
                        "{numRequests=" + ((Set) this.requests).size() +
                        ", isPaused=" + this.isPaused +
                        "}";
            default:
                return super.toString();
        }
    }

    //全局
    public RequestManager(Context context) {
        this.mode = 0;
        this.requests = new HashSet();
        // The state provider and the callback adapter both receive this manager, and the monitor
        // built from the observer and adapter becomes target, the object the register and
        // unregister methods cast back.
        NetworkStateProvider k = new NetworkStateProvider(this, context);
        NetworkObserver l = new NetworkObserver(k);
        NetworkCallbackAdapter m = new NetworkCallbackAdapter(this);
        this.target = new FrameworkConnectivityMonitor(l, m);
    }
}
