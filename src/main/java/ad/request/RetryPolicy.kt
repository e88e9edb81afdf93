/*
 * Both public overloads wrap their task in a lambda and share one private loop. The first attempt
 * always runs, then further attempts run while the result is still an error. The cache is written
 * only on a final success.
 */
package ad.request

import app.network.ApiDeviceInfo
import app.network.DeviceInfoAltUploadTask
import app.network.DeviceInfoUploadTask
import app.network.FallbackCallback
import app.network.NetworkError
import app.network.NetworkResponse
import app.network.NetworkSuccess
import state.AdSwitchResult
import state.AdSwitchSuccess

/**
 * Runs an ad switch upload, retrying a failure as often as the fallback allows; a loaded switch
 * is saved to the config cache.
 */
object RetryPolicy {

    suspend fun execute(task: DeviceInfoUploadTask, fallback: FallbackCallback): AdSwitchResult =
        execute(fallback) { task.run() }

    suspend fun execute(task: DeviceInfoAltUploadTask, fallback: FallbackCallback): AdSwitchResult =
        execute(fallback) { task.run() }

    private suspend fun execute(fallback: FallbackCallback, block: suspend () -> NetworkResponse<ApiDeviceInfo>): AdSwitchResult {
        var result = block()
        // With retries = 2, the sequence error, error, success makes three calls. Once a success
        // is seen, later iterations only skip. With retries of 0 or less, only the first call is
        // made.
        repeat(fallback.retries) {
            if (result is NetworkSuccess) return@repeat
            result = block()
        }
        return when (val last = result) {
            is NetworkSuccess -> {
                last.data.save()
                AdSwitchSuccess
            }
            is NetworkError -> fallback.onFailure(last)
        }
    }
}
