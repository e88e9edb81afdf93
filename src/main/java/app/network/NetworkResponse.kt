package app.network

/** The result of a request to the app's servers: the answer's data, or the error code and message. */
sealed class NetworkResponse<out T>

data class NetworkSuccess<out T>(val data: T) : NetworkResponse<T>()

/**
 * Typed as NetworkResponse<Nothing>, so one error fits any result type.
 */
data class NetworkError(val error: Error) : NetworkResponse<Nothing>() {

    data class Error(val code: Int, val message: String)
}
