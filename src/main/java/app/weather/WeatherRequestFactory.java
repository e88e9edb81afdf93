package app.weather;

import android.util.Log;

import app.network.NetworkError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Logs a failed weather request; the weather shown stays as it was.
 */
public final class WeatherRequestFactory implements Function1<NetworkError, Unit> {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    public static final WeatherRequestFactory INSTANCE = new WeatherRequestFactory();

    @Override
    public Unit invoke(NetworkError error) {
        Log.w("Weather", "weather request failed: " + error.getError().getCode() + " " + error.getError().getMessage());
        // Returns Unit because Function1 called from Java must return a value.
        return Unit.INSTANCE;
    }
}
