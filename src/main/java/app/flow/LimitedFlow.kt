/*
 * Collects the source through a LimitingCollector with a fresh counter on each collect call, so
 * every collection skips its own first limit values.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

class LimitedFlow(private val source: Flow<Any?>, private val limit: Int) : Flow<Any?>{
    override
    suspend fun collect(collector: FlowCollector<Any?>) {
        val count = Ref.IntRef()
        val limitCollector = LimitingCollector(count, this.limit, collector)
        source.collect(limitCollector)
    }
}
