package sync.semaphore

import kotlinx.coroutines.sync.SemaphoreImpl
import sync.semaphore.d

class SemaphoreCancelHandler(
    val semaphore: d,
    val waiter: SemaphoreImpl,
    val kind: Int,
) : (Throwable?) -> Unit {
    /**
     * Kind 0 releases directly; any other kind first stores the waiter's owner on the semaphore,
     * then releases.
     */
    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> semaphore.d(waiter.b)
            else -> {
                // Hand the waiter's owner to the semaphore before releasing on its behalf.
                d.h.set(semaphore, waiter.b)
                semaphore.d(waiter.b)
            }
        }
    }

}
