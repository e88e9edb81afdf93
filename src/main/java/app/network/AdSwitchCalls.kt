/*
 * Two ad switch calls share one wrapper. Each replaces null parameter values with empty strings
 * before calling the API, then adSwitchResponse maps the answer to a result.
 */
package app.network

import ad.api.AdApi
import com.welveno.android.ad.network.ApiResponse

/**
 * The ad switch requests as the upload tasks call them: null fields go as empty strings.
 */
internal suspend fun AdApi.loadAdSwitch(params: Map<String, String?>): NetworkResponse<ApiDeviceInfo> =
    adSwitchResponse { getAdSwitch(params.mapValues { it.value ?: "" }) }

internal suspend fun AdApi.getAdSwitchAgain(params: Map<String, String?>): NetworkResponse<ApiDeviceInfo> =
    adSwitchResponse { requestAdSwitch(params.mapValues { it.value ?: "" }) }

/**
 * CancellationException is rethrown so coroutine cancellation still propagates. Any other
 * throwable becomes code -1 with its message, or its toString when the message is null.
 */
private suspend fun adSwitchResponse(call: suspend () -> ApiResponse<ApiDeviceInfo>): NetworkResponse<ApiDeviceInfo> {
    val response = try {
        call()
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Throwable) {
        return NetworkError(NetworkError.Error(-1, e.message ?: e.toString()))
    }
    val data = response.data
    // A success code with null data is still an error: for example, a successful answer without
    // data becomes NetworkError with the server's code and msg.
    return if (response.isSuccessful() && data != null) NetworkSuccess(data)
    else NetworkError(NetworkError.Error(response.code, response.msg))
}
