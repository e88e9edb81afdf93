package app.db.address

import com.welveno.map.db.table.AlwaysAddressBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Entry points that move always-address writes onto the IO dispatcher.
 */
object AlwaysAddressWriter {
    // Serializes locked address writes
    @JvmField
    @Volatile
    var lock: Any = Any()

    suspend fun deleteAddress(alwaysAddressBean: AlwaysAddressBean) {
        // Suspends until the block finishes on the IO dispatcher, so callers may call this from
        // the main thread.
        withContext(Dispatchers.IO, AlwaysAddressDeleteContinuation(alwaysAddressBean, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Stores the bean (insert or replace) under the shared lock; the name is the callers'.
     */
    suspend fun deleteAddressLocked(alwaysAddressBean: AlwaysAddressBean) {
        withContext(Dispatchers.IO, AlwaysAddressDeleteLockedContinuation(alwaysAddressBean, null) as suspend CoroutineScope.() -> Unit)
    }
}
