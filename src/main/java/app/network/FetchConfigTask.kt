/*
 * Requests the loop-play ad config with an empty parameter map and returns the raw API response.
 */
package app.network

import com.welveno.android.ad.network.ApiResponse
import com.welveno.android.ad.repository.model.AdLoopPlayBean
import java.util.HashMap

class FetchConfigTask(
  private val apiHolder: ApiHolder
) {
  
  suspend fun run(): ApiResponse<AdLoopPlayBean>
    = apiHolder.adApi.requestLoopPlayConfig(HashMap())
}
