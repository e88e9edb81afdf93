package app.feedback

import android.content.res.Resources

/**
 * The screen's metrics.
 */
object ScreenMetrics {
    /** Pixels per dp of the screen. */
    @JvmField
    val density: Float = Resources.getSystem().displayMetrics.density
}
