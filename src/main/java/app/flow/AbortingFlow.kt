package app.flow

class AbortingFlow(private val source: SharedFlowBase, private val action: suspend (Any?) -> Any?) : SharedFlowBase{
    override
    /**
     * The Nothing return type means collecting the shared source never completes normally.
     */
    suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        source.collect(TrappedFlowCollector(collector, action))
    }
}
