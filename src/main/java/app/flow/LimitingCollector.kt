/*
 * Skips the first limit values using the shared counter and forwards every later value.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class LimitingCollector(private val count: Ref.IntRef, private val limit: Int, private val downstream: FlowCollector<Any?>) : FlowCollector<Any?>{
    override
    suspend fun emit(value: Any?) {
        // 跳过前 limit 个值
        if(count.element <  limit) {
            count.element++
            return
        }
        downstream.emit(value)
    }
}
