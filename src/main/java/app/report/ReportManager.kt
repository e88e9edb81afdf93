package app.report

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking

/**
 * Runs the background reports to the ad server.
 */
object ReportManager {

    /**
     * Uses a SupervisorJob, so one failing report does not cancel the others or the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Waits for the reports started so far.
     */
    fun flush() {
        val jobs = scope.coroutineContext[Job]?.children?.toList().orEmpty()
        // Blocks the calling thread until the reports started before this call end. Later ones are
        // not waited for.
        if (jobs.isNotEmpty()) runBlocking { jobs.joinAll() }
    }
}
