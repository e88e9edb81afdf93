package app.report

import app.http.RequestExecutor
import app.network.NetworkError as RequestFailure
import app.network.NetworkSuccess as RequestSuccess
import app.log.AdLogger
import app.network.ApiHolder
import app.network.DeviceInfoReport
import app.network.DeviceInfoReportErrorHandler

class DeviceInfoReportTask {

  suspend fun run() {
    val apiHolder = ApiHolderProvider.get() as ApiHolder
    val requester = DeviceInfoReport(apiHolder, null)
    
    RequestExecutor.execute(requester, DeviceInfoReportErrorHandler(2, null)).let { result ->
      when (result) {
        is RequestSuccess -> AdLogger.d("DemoKit.AdReport", "设备信息上报成功。}")
        is RequestFailure -> AdLogger.e("DemoKit.AdReport", "设备信息上报失败。 code:${result.error.code}, message ${result.error.message}")
      }
    }
  }
}
