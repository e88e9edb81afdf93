/*
 * Steps a WorkFlow forward by scanning its node list past the current node. The current node must
 * already be set (the log text points at start()), or the call only logs. The chosen node, or
 * null, is written back as current before the node is entered or the finish callback runs.
 */
package app.security

import feedback.FeedbackLogger
import workflow.WorkFlow

object SdkUtils {
    /** Moves the flow to the next node that can show and enters it; with none left the flow ends. */
    @JvmStatic
    fun runWorkFlow(workFlow: WorkFlow) {
        val currentNode = workFlow.currentNode
        if (currentNode == null) {
            FeedbackLogger.log("CJAdSdk.WorkFlow", "current node is null, forget to call start() ? ")
        } else {
            val nodeList = workFlow.nodes
            val indexOf = nodeList.indexOf(currentNode)
            // If the current node is not in the list, nothing changes and nothing is logged.
            if (indexOf != -1) {
                // Nodes at or before the current index are skipped: with [A, B, C], A current and
                // B unable to show, C is chosen.
                val workNode = nodeList.withIndex().find {
                            it.index > indexOf && it.value.canShow()
                        }?.value
                workFlow.currentNode = workNode
                if (workNode == null) {
                    FeedbackLogger.log("CJAdSdk.WorkFlow", "nextNode not found, work flow exit.")
                    workFlow.finishCallback.invoke()
                    return
                }
                FeedbackLogger.log("CJAdSdk.WorkFlow", "nextNode found, ready to enter.")
                workNode.enter(workFlow)
            }
        }
    }
}
