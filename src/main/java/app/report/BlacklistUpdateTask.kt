package app.report

import app.http.RequestExecutor
import app.network.NetworkError as RequestFailure
import app.network.NetworkSuccess as RequestSuccess
import app.log.AdLogger
import app.network.ApiHolder
import app.network.BlackListReport
import app.network.BlackListReportErrorHandler
import com.welveno.android.ad.repository.localcache.AdConfigCache

class BlacklistUpdateTask {

  suspend fun run() {
    val apiHolder = ApiHolderProvider.get() as ApiHolder
    val requester = BlackListReport(apiHolder, null)
    
    RequestExecutor.execute(requester, BlackListReportErrorHandler(2, null)).let { result ->
      when (result) {
        is RequestSuccess -> AdLogger.d("DemoKit.Init", "更新黑名单成功，" +
          " isBlack ${AdConfigCache.isBlack}")
        is RequestFailure -> AdLogger.e("DemoKit.Init", "更新黑名单失败。 code:${result.error.code}, message ${result.error.message}")
      }
    }
  }
}
