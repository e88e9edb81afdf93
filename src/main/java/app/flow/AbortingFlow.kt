/*
 * Wraps a shared flow so that each collector is fed through a TrappedFlowCollector, while the
 * replay cache is read straight from the source.
 */
package app.flow

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.FlowCollector
class AbortingFlow(private val source: SharedFlow<Any?>, private val action: suspend (Any?) -> Any?) : SharedFlow<Any?>{
    override val replayCache: List<Any?> get() = source.replayCache
    override
    suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        source.collect(TrappedFlowCollector(collector, action))
    }
}
