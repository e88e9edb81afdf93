/*
 * A one-argument callback that, for every kind, casts its argument to a nullable Throwable,
 * cancels the held Job and returns Unit.
 */
package app.cancel

import kotlinx.coroutines.Job
import kotlin.jvm.internal.Lambda

class CancelOnCompletion(private val job: Job, private val kind: Int) :
    Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> { p1 as Throwable?; job.cancel(); Unit }
            1 -> { p1 as Throwable?; job.cancel(); Unit }
            else -> { p1 as Throwable?; job.cancel(); Unit }
        }
    }
}
