@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Passes values on while transform returns true; the first false aborts the collection with this collector as owner.
class OwnedCollector(private val downstream: FlowCollector<Any?>, private val transform: suspend (Any?) -> Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // transform must return a Boolean, or the cast throws.
        if (transform.invoke(value) as Boolean) {
            downstream.emit(value)
        } else {
            // The owner lets the catching operator tell this abort from an abort thrown by another
            // collector.
            throw AbortFlowException(this)
        }
    }
}
