@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutine

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.UNINITIALIZED
import kotlinx.coroutines.yield

internal val UNSET: Any = UNINITIALIZED

// Sends each value of one task as an indexed update; the last task to finish closes the channel.
internal suspend fun sendUpdates(tasks: Array<out Flow<Any?>>, taskIndex: Int, finished: AtomicInteger, channel: Channel<IndexedValue<Any?>>) {
    try {
        tasks[taskIndex].collect { value ->
            channel.send(IndexedValue(taskIndex, value))
            // Yielding after each send lets the other tasks' updates interleave.
            yield()
        }
    } finally {
        // finished starts at the task count, so the channel closes once, when the last task ends,
        // even on failure or cancellation.
        if (finished.decrementAndGet() == 0) channel.close()
    }
}
