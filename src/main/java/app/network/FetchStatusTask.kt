package app.network

import java.util.HashMap

class FetchStatusTask(
  private val apiHolder: ApiHolder
) {
  
  suspend fun run(): NetworkResponse<List<StatusEntryJson>>
    = apiHolder.adApi.requestFeedAd(HashMap())
}
