package app.report

import app.network.BlankReportUpload
import app.network.FetchStatusTask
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
    selfServedAd { FetchStatusTask(ApiProvider.apiHolder).run() }

/**
 * Same path as loadRandomFeed, through BlankReportUpload.
 */
suspend fun ReportManager.loadRandomVideo(): NetworkResponse<VideoBean> =
    selfServedAd { BlankReportUpload(ApiProvider.apiHolder).execute() }

/**
 * Cancellation is rethrown. Any other throw becomes code -1 with its message. A success code
 * without data becomes an error with the server's code and msg.
 */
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
