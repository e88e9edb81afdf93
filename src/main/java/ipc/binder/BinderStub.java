/*
 * Abstract base joining Binder and IInterface; it does not implement asBinder, so subclasses must.
 */
package ipc.binder;

import android.os.IInterface;
import android.os.Binder;

public abstract class BinderStub extends Binder implements IInterface {
    public static final int NO_FLAGS = 0;
}
