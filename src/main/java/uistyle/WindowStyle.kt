package uistyle

import android.app.Activity
import android.os.Build
import android.view.WindowManager

/**
 * Full-screen ad windows, drawn into the display cutout too.
 */
object WindowStyle {
    @JvmStatic
    fun setup(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // layoutInDisplayCutoutMode exists from Android 9 (API 28); older versions only get the
        // full-screen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Reassigning attributes makes the window apply the changed params.
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }
}
