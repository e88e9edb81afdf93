/*
 * Invoked with a coroutine scope, it posts the OAID to the ad API as a one-entry map keyed "oaid".
 */
package app.report

import app.network.ApiHolder
import kotlinx.coroutines.CoroutineScope


/**
 * Sends the device's OAID to the ad server.
 */
class UploadOaidTask(private val oaid: String, private val apiHolder: ApiHolder = ApiProvider.apiHolder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the call is caught and dropped, with no retry or report.
        runCatching {
            apiHolder.adApi.saveDeviceInfo(mapOf("oaid" to oaid))
        }
    }
}
