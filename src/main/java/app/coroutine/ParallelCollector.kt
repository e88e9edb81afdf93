/*
 * Runs each flow in its own coroutine, funnels their indexed values through one channel and hands
 * combiner a snapshot of the newest value per flow. No snapshot is emitted until every flow has
 * produced a value. The snapshot is copied into the array from resultsProvider when it returns
 * one; otherwise incoming is passed directly. Collection ends when receiving from the channel
 * fails.
 */
package app.coroutine

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

suspend fun ParallelCollector(
    scope: CoroutineScope,
    tasks: Array<out Flow<Any?>>,
    resultsProvider: () -> Array<Any?>?,
    combiner: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    collector: FlowCollector<Any?>,
) {
    // No tasks means nothing is launched or emitted.
    val length = tasks.size.takeIf { it > 0 } ?: return
    // UNSET marks a slot whose task has not delivered a value yet
    val incoming = arrayOfNulls<Any>(length).apply { java.util.Arrays.fill(this, UNSET) }
    val channel = Channel<IndexedValue<Any?>>(length)
    val finished = AtomicInteger(length)
    var remaining = length
    val lastDelivered = ByteArray(length)
    // Epoch counter; lastDelivered records the epoch in which each slot last received a value.
    var weave: Byte = 0

    repeat(length) { taskIndex ->
        scope.launch {
            sendUpdates(tasks, taskIndex, finished, channel)
        }
    }

    // Within one epoch each task contributes at most one value before the results are combined
    weave++
    var received = channel.receiveCatching().getOrNull()
    while (received != null) {
        var pack: IndexedValue<Any?>? = received
        while (pack != null) {
            // remaining drops only on a slot's first value. A repeat value from one task within an
            // epoch overwrites that slot and ends the batch early.
            val prev = incoming[pack.index]
            incoming[pack.index] = pack.value
            if (prev === UNSET) remaining--
            if (lastDelivered[pack.index] == weave) break
            lastDelivered[pack.index] = weave
            pack = channel.tryReceive().getOrNull()
        }
        // With three tasks, values from tasks 0 and 2 leave remaining at 1, so nothing is combined
        // yet.
        if (remaining == 0) {
            val results = resultsProvider()
            if (results == null) {
                combiner(collector, incoming)
            } else {
                incoming.copyInto(results)
                combiner(collector, results)
            }
        }
        weave++
        received = channel.receiveCatching().getOrNull()
    }
}
