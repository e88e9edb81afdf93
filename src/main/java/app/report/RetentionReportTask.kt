package app.report

import app.http.RequestExecutor
import app.network.NetworkError as RequestFailure
import app.network.NetworkSuccess as RequestSuccess
import app.log.AdLogger
import app.network.ApiHolder
import app.network.Event3CpmReport
import app.network.RetentionReportErrorHandler

class RetentionReportTask {

  suspend fun run() {
    val apiHolder = ApiHolderProvider.get() as ApiHolder
    val requester = Event3CpmReport(apiHolder, null)
    
    RequestExecutor.execute(requester, RetentionReportErrorHandler(2, null)).let { result ->
      when (result) {
        is RequestSuccess -> AdLogger.d("DemoKit.AdReport", "次留上报成功。")
        is RequestFailure -> AdLogger.e("DemoKit.AdReport", "次留上报失败。 code:${result.error.code}, message ${result.error.message}")
      }
    }
  }
}
