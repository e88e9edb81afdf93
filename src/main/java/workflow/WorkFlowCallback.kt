package workflow

import android.app.Activity
import feedback.FeedbackLogger

/**
 * A work-flow's finish callback; kind 1 is MainActivity's start-up flow.
 */
class WorkFlowCallback(private val activity: Activity, private val kind: Int) : FinishCallback {
    override fun invoke(): Any {
        // Every kind takes the one branch: log the finishing activity's class name.
        when (kind) {
            else -> FeedbackLogger.log("CJAdSdk.WorkFlow", "work flow finished in " + activity.javaClass.name)
        }
        // Unit as the Function0 result.
        return Unit
    }
}
