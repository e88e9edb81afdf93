/*
 * Drops values while the predicate holds and forwards everything from the first rejected value on;
 * the shared flag keeps forwarding switched on.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FilterCollector(private val matched: Ref.BooleanRef, private val downstream: FlowCollector<Any?>, private val predicate: suspend (Any?) -> Any?) : FlowCollector<Any?>{
    override
    suspend fun emit(value: Any?) {
        if(matched.element){
            downstream.emit(value)
            return
        }
        // 谓词首次返回 false 后放行之后的所有值
        if(!(predicate.invoke(value) as Boolean)) {
            matched.element = true
            downstream.emit(value)
            return
        }
    }
}
