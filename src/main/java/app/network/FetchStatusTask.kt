/*
 * Requests the feed ad with an empty parameter map and returns the typed API response.
 */
package app.network

import com.welveno.android.ad.network.ApiResponse
import com.welveno.android.ad.repository.model.FeedBean
import java.util.HashMap

class FetchStatusTask(
  private val apiHolder: ApiHolder
) {
  
  suspend fun run(): ApiResponse<FeedBean>
    = apiHolder.adApi.requestFeedAd(HashMap())
}
