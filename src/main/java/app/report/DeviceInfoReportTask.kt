/*
 * Wraps the device info report as a suspend lambda over CoroutineScope so that it can be launched
 * directly. invoke ignores the scope and delegates to run.
 */
package app.report

import app.http.RequestExecutor
import app.network.NetworkError as RequestFailure
import app.network.NetworkSuccess as RequestSuccess
import app.feedback.Logger
import app.network.DeviceInfoReport
import com.welveno.android.ad.repository.localcache.AdLocalCache
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block AdReporter.reportDeviceInfo launches; a success marks the device info reported.
 */
class DeviceInfoReportTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    val requester = DeviceInfoReport(ApiProvider.apiHolder)
    
    RequestExecutor.execute({ requester.execute() }).let { result ->
      when (result) {
        is RequestSuccess -> AdLocalCache.sysInfoReported = true.also { Logger.log("DemoKit.AdReport", "设备信息上报成功。}") }
        is RequestFailure -> Logger.error("DemoKit.AdReport", "设备信息上报失败。 code:${result.error.code}, message ${result.error.message}")
      }
    }
  }
}
