package app.report

import app.network.NetworkError
import app.network.NetworkResponse
import app.network.NetworkSuccess
import com.welveno.android.ad.network.ApiResponse
import com.welveno.android.ad.repository.model.FeedBean
import com.welveno.android.ad.repository.model.VideoBean

/**
 * The self-served ads from the ad server: a random feed ad, a random reward video. A failed
 * request or an answer without data comes back as NetworkError with the server's code.
 */
suspend fun ReportManager.loadRandomFeed(): NetworkResponse<FeedBean> =
    selfServedAd { ApiProvider.apiHolder.getApi().requestFeedAd(hashMapOf()) }

suspend fun ReportManager.loadRandomVideo(): NetworkResponse<VideoBean> =
    selfServedAd { ApiProvider.apiHolder.getApi().requestRandomVideoAd(hashMapOf()) }

private suspend fun <T> selfServedAd(call: suspend () -> ApiResponse<T>): NetworkResponse<T> {
    val response = try {
        call()
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Throwable) {
        return NetworkError(NetworkError.Error(-1, e.message ?: e.toString()))
    }
    val data = response.data
    return if (response.isSuccessful() && data != null) NetworkSuccess(data)
    else NetworkError(NetworkError.Error(response.code, response.msg))
}
