package app.flow

import kotlinx.coroutines.flow.FlowCollector

// Kind 0: emits what transform returns for each value.
class TransformingCollector(private val downstream: FlowCollector<Any?>, private val transform: suspend (Any?) -> Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Gives one output per input, in order. A throwing transform ends the collection.
        downstream.emit(transform.invoke(value))
    }
}
