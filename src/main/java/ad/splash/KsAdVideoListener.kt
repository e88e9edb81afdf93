package ad.splash

import android.os.Handler
import android.os.Looper

/**
 * A local splash's countdown: calls onFinish on the main thread five seconds after start, unless
 * cancelled first.
 */
class KsAdVideoListener(private val onFinish: () -> Unit) {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * A single Runnable instance lets cancel remove exactly what start posted.
     */
    private val tick = Runnable { onFinish() }

    fun start() {
        // Each call posts another run; cancel removes all pending ones.
        handler.postDelayed(tick, COUNTDOWN_MILLIS)
    }

    fun cancel() {
        handler.removeCallbacks(tick)
    }

    companion object {
        const val COUNTDOWN_MILLIS = 5_000L
    }
}
