/*
 * Minimal IInterface whose asBinder returns the public binder field, which stays null until a
 * caller assigns it.
 */
package ipc.binder;

import android.os.IInterface;
import android.os.IBinder;

public final class ServiceProxy implements IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
