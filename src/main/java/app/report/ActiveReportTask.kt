package app.report

import app.feedback.Logger
import app.http.RequestExecutor
import app.network.CpmReportTask
import app.network.NetworkSuccess
import com.welveno.android.ad.repository.localcache.AdLocalCache
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block AdReporter.reportActiveIfAllowed launches: the user's active (launch) report with the
 * oaid and the total cpm; a success marks it reported, so it goes out once.
 */
class ActiveReportTask(
    arity: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No onError is passed. A failure is only logged below, and the active flag is left as it
        // was.
        val result = RequestExecutor.execute({
            CpmReportTask(ApiProvider.apiHolder, AdLocalCache.oaid).run()
        })
        if (result is NetworkSuccess) {
            // Set only after success. A success code with null data counts too.
            AdLocalCache.activeReported = true
            Logger.log("CJAdSdk.AdReport", "激活上报成功。")
        } else {
            Logger.error("CJAdSdk.AdReport", "激活上报失败。 $result")
        }
    }
}
