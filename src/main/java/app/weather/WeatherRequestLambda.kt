/*
 * Wraps one weather call as a suspend function. Invoking it asks the repository's lazily held API
 * for the given city's weather.
 */
package app.weather

import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.WeatherBean
import kotlin.coroutines.Continuation
import repository.PrimaryRepositoryImpl

/** The weather request for one city, run by NetworkExecutor.request. */
class WeatherRequestLambda(
    private val city: String,
    private val repository: PrimaryRepositoryImpl,
    private val completion: Continuation<*>?,
) : suspend () -> ApiResponse<WeatherBean> {

    /**
     * The request map holds only the "city" key, and the response is returned unchecked.
     */
    override suspend fun invoke(): ApiResponse<WeatherBean> =
        repository.api.value.getWeatherInfo(hashMapOf("city" to city))
}
