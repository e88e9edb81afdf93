/*
 * Sends the next-day retention report through Event3CpmReport on the service holder and logs
 * either success or the error code and message. Nothing is returned or cached.
 */
package app.report

import app.http.RequestExecutor
import app.network.NetworkError as RequestFailure
import app.network.NetworkSuccess as RequestSuccess
import app.feedback.Logger
import app.network.Event3CpmReport

class RetentionReportTask {

  suspend fun run() {
    val apiHolder = AdServiceHolder.getService()
    val requester = Event3CpmReport(apiHolder)
    
    RequestExecutor.execute({ requester.execute() }).let { result ->
      when (result) {
        is RequestSuccess -> Logger.log("DemoKit.AdReport", "次留上报成功。")
        is RequestFailure -> Logger.error("DemoKit.AdReport", "次留上报失败。 code:${result.error.code}, message ${result.error.message}")
      }
    }
  }
}
