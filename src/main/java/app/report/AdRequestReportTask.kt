package app.report

import app.feedback.Logger
import app.http.RequestExecutor
import app.network.AdRequestReport
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block AdReporter.reportAdRequest launches: reports a shown ad's cpm for its position and
 * platform (AdReporter's callers pass the platform's name as the first argument).
 */
class AdRequestReportTask(
    private val adScore: Int,
    private val adType: AdType,
    private val platformId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // adScore goes as the cpm, with the platform name the callers pass.
        val report = AdRequestReport(ApiProvider.apiHolder, adScore, platformId, AdPositionInfo(adType.code))
        // A failure is only logged; there is no retry.
        RequestExecutor.execute({ report.execute() }) {
            Logger.error("CJAdSdk.AdReport", "cpm report failed, code ${it.error.code}, message ${it.error.message}")
        }
    }
}
