/*
 * Refreshes the blacklist state by running a BlackListReport on the service holder through
 * RequestExecutor and logging the outcome.
 */
package app.report

import app.http.RequestExecutor
import app.network.NetworkError as RequestFailure
import app.network.NetworkSuccess as RequestSuccess
import app.feedback.Logger
import app.network.BlackListReport
import com.welveno.android.ad.repository.localcache.AdConfigCache

class BlacklistUpdateTask {

  suspend fun run() {
    val apiHolder = AdServiceHolder.getService()
    val requester = BlackListReport(apiHolder)
    
    RequestExecutor.execute({ requester.execute() }).let { result ->
      when (result) {
        is RequestSuccess -> Logger.log("DemoKit.Init", "更新黑名单成功，" +
          " isBlack ${AdConfigCache.isBlack}")
        is RequestFailure -> Logger.error("DemoKit.Init", "更新黑名单失败。 code:${result.error.code}, message ${result.error.message}")
      }
    }
  }
}
