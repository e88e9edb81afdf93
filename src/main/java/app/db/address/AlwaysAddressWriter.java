package app.db.address;

import com.welveno.map.db.table.AlwaysAddressBean;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Entry points that move always-address deletions onto the IO dispatcher.
 */
public abstract class AlwaysAddressWriter {
    // Serializes locked address deletions
    public static volatile Object lock = new Object();

    public static Object deleteAddress(AlwaysAddressBean alwaysAddressBean, Continuation<? super Unit> continuation) {
        Object withContext = o0.e.t(new AlwaysAddressDeleteContinuation(alwaysAddressBean, null), Dispatchers.IO, continuation);
        // A suspended marker must be passed through unchanged so the caller resumes later; any
        // finished result is reported as Unit.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    /**
     * Same as deleteAddress but the work runs under the shared lock.
     */
    public static Object deleteAddressLocked(AlwaysAddressBean alwaysAddressBean, Continuation<? super Unit> continuation) {
        Object withContext = o0.e.t(new AlwaysAddressDeleteLockedContinuation(alwaysAddressBean, null), Dispatchers.IO, continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
