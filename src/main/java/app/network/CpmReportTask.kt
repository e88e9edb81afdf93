package app.network

import com.welveno.android.ad.repository.localcache.AdLocalCache

class CpmReportTask(
  private val apiHolder: ApiHolder,
  private val oaid: String
) {
  suspend fun run(): NetworkResponse<Unit>
    = apiHolder.adApi.reportLaunch(hashMapOf(
    "oaid" to oaid,
    "totalCpm" to "${AdLocalCache.totalCpm}"
  ))
}
