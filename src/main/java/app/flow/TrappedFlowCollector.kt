/*
 * Forwards each emitted value unchanged to the wrapped collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

class TrappedFlowCollector(private val upstream: FlowCollector<Any?>, private val action: suspend (Any?) -> Any?) : FlowCollector<Any?>{
    override
    suspend fun emit(value: Any?) {
        upstream.emit(value)
    }
    /**
     * Runs the action with a SafeCollector over the wrapped collector in the current context and
     * releases it in finally, even if the action throws. It then repeats this down any chain of
     * nested TrappedFlowCollectors.
     */
    suspend fun collectWithTrap(){
        val safeCollector = SafeCollector(this.upstream, coroutineContext)
        try{
            action.invoke(safeCollector)
        }finally {
            safeCollector.releaseIntercepted()
        }
        if(this.upstream is TrappedFlowCollector){
            this.upstream.collectWithTrap()
        }
    }
}
