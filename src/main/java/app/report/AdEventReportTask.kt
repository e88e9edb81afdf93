package app.report

import app.feedback.Logger
import app.http.RequestExecutor
import app.network.AdErrorReport
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block AdReporter.reportAdEvent launches: reports one ad event (loaded, showed, error) of a
 * request to the ad server's load data.
 */
class AdEventReportTask(
    private val cpm: Int,
    private val status: AdStatus,
    private val adType: AdType,
    private val requestId: String,
    private val platformId: String,
    private val errorCode: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The position and event are coded by the enums. errorCode and requestId go as given.
        val report = AdErrorReport(ApiProvider.apiHolder, cpm, platformId, AdPositionInfo(adType.code), EventTypeInfo(status.code), requestId, errorCode)
        // A failure is only logged, with the status label, code and message. There is no retry.
        RequestExecutor.execute({ report.execute() }) {
            Logger.error("CJAdSdk.AdReport", "ad event ${status.label} report failed, code ${it.error.code}, message ${it.error.message}")
        }
    }
}
