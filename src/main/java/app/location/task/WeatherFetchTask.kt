/*
 * Fetches weather for a city name and publishes it. The request runs through the weather view
 * model's executor, and on NetworkSuccess its data is set on weatherLiveData. A NetworkError is
 * ignored, so the previous weather value stays.
 */
package app.location.task

import app.network.NetworkError
import app.network.NetworkSuccess
import app.weather.WeatherRequestFactory
import app.weather.WeatherRequestLambda
import com.welveno.map.ui.viewmodel.LocalWeatherViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun weatherFetchTask(cityName: String, weatherModel: LocalWeatherViewModel) {
    // The check is case-sensitive, and replace removes every occurrence of the character, not only
    // a trailing one.
    val current = if (cityName.contains("市", false)) {
        cityName.replace("市", "")
    } else cityName

    val weatherViewModel = weatherModel.weatherLazy.value
    val executor = weatherViewModel.executor.value
    val result = executor.request(WeatherRequestLambda(current, weatherViewModel, null), null, WeatherRequestFactory.INSTANCE)

    // The success data is assigned without a type check, so whatever the request returns is what
    // observers receive.
    when (result) {
        is NetworkSuccess<*> -> {
            weatherModel.weatherLiveData.value = result.data
        }
        is NetworkError -> {
        }
    }
}

/**
 * The coroutine block the view model launches; completion is the null its Java caller passes.
 */
class WeatherFetchTask(
    private val cityName: String,
    private val weatherModel: LocalWeatherViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = weatherFetchTask(cityName, weatherModel)
}
