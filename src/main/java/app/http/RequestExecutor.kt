package app.http

import app.network.NetworkError
import app.network.NetworkResponse
import app.network.NetworkSuccess
import com.welveno.android.ad.network.ApiResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one request to the ad API: an answer with a success code gives its data, any other code or a
 * failure gives a NetworkError, which is also handed to onError.
 */
object RequestExecutor {

    suspend fun <T> execute(
        block: suspend () -> ApiResponse<T>,
        onError: (suspend (NetworkError) -> Unit)? = null,
    ): NetworkResponse<T?> {
        val result = try {
            val response = block()
            // A success code gives NetworkSuccess even when data is null, hence T?.
            if (response.isSuccessful()) NetworkSuccess(response.data)
            else NetworkError(NetworkError.Error(response.code, response.msg))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still cancels.
            throw e
        } catch (e: Throwable) {
            // Failures without an answer get code -1, with the message or, when that is null,
            // toString.
            NetworkError(NetworkError.Error(-1, e.message ?: e.toString()))
        }
        // onError runs only for errors, after the result is built. A throw from it propagates.
        if (result is NetworkError) onError?.invoke(result)
        return result
    }
}
