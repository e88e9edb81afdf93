package app.network

import java.util.HashMap

class FetchConfigTask(
  private val apiHolder: ApiHolder
) {
  
  suspend fun run(): NetworkResponse<List<ConfigEntryJson>>
    = apiHolder.adApi.requestLoopPlayConfig(HashMap())
}
