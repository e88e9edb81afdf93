package state;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.util.OpenIdHelper;

/**
 * The OpenID service connection of an OpenIdHelper (kind 1): keeps the bound service and wakes
 * the caller waiting on the helper's lock.
 */
public final class StateAction implements ServiceConnection {
    public final Object owner;
    /**
     * Kept, but not read in this class.
     */
    public final int kind;

    public StateAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The owner must be an OpenIdHelper, or the cast throws ClassCastException.
        OpenIdHelper helper = (OpenIdHelper) owner;
        // IOpenID.Stub.asInterface(service): its proxy sends the calls through this binder
        helper.database = (IInterface) () -> service;
        // notify must hold the same lock the caller waits on, or it throws
        // IllegalMonitorStateException.
        Object lock = helper.secondaryCache;
        synchronized (lock) {
            // database is set before this, so the woken caller sees it; notify wakes one waiter
            // only.
            lock.notify();
        }
    }

    /**
     * Cleared so later calls do not go through a dead binder.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((OpenIdHelper) owner).database = null;
    }
}
