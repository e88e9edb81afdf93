package executor

import app.network.NetworkError
import app.network.NetworkResponse
import app.network.NetworkSuccess
import com.welveno.android.repository.network.api.ApiResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one request to the app's servers: an answer with a success code gives its data, any other
 * code or a failure gives a NetworkError, which is also handed to onError.
 */
class NetworkExecutor {

    suspend fun <T> request(
        block: suspend () -> ApiResponse<T>,
        onStart: (() -> Unit)?,
        onError: (NetworkError) -> Unit,
    ): NetworkResponse<T> {
        // Runs before block, in the caller's coroutine.
        onStart?.invoke()
        val result = try {
            val response = block()
            if (response.isSuccessful) NetworkSuccess(response.data)
            else NetworkError(NetworkError.Error(response.code, response.msg))
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not reported as a NetworkError.
            throw e
        } catch (e: Throwable) {
            // Thrown failures get code -1. A null message falls back to toString.
            NetworkError(NetworkError.Error(-1, e.message ?: e.toString()))
        }
        // onError runs before the result is returned, for both error codes and exceptions.
        if (result is NetworkError) onError(result)
        return result
    }
}
