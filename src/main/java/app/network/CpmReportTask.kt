/*
 * Sends the launch report with the oaid and the cached total CPM, which is turned into a string at
 * call time, and returns the typed API response.
 */
package app.network

import com.welveno.android.ad.network.ApiResponse
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.android.ad.repository.model.ReportBehaviorBean

class CpmReportTask(
  private val apiHolder: ApiHolder,
  private val oaid: String
) {
  suspend fun run(): ApiResponse<ReportBehaviorBean>
    = apiHolder.adApi.reportLaunch(hashMapOf(
    "oaid" to oaid,
    "totalCpm" to "${AdLocalCache.totalCpm}"
  ))
}
