/*
 * Picks how the source is collected by mode. Mode 0 wraps the collector in a FilterCollector with
 * a fresh flag, mode 1 in an OwnedCollector whose own abort ends collection quietly, and any other
 * value in a TransformingCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class ModalFlow(private val source: Flow<Any?>, private val transform: suspend (Any?) -> Any?, private val mode: Int) : Flow<Any?>{
    override
    suspend fun collect(collector: FlowCollector<Any?>) {
        when(mode){
            0 -> {
                val first = Ref.BooleanRef()
                val modalCollector = FilterCollector(first, collector, this.transform)
                source.collect(modalCollector)
            }
            1 -> {
                val owner = OwnedCollector(collector, transform)
                try {
                    source.collect(owner)
                }catch (e: AbortFlowException){
                    // 只吞掉由本收集器发起的中止
                    if(e.owner !== owner){
                        throw e
                    }
                }
            }
            else -> {
                source.collect(TransformingCollector(collector, transform, 0))
            }
        }
    }
}
