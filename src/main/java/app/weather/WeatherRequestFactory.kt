package app.weather

import android.util.Log
import app.network.NetworkError

/** Logs a failed weather request; the weather shown stays as it was. */
object WeatherRequestFactory : (NetworkError) -> Unit {

    override fun invoke(error: NetworkError) {
        Log.w("Weather", "weather request failed: ${error.error.code} ${error.error.message}")
    }
}
