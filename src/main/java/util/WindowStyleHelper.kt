package util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Styles an ad page's window: a white status bar with dark icons. windowMode remembers, for the
 * process, which way worked (1 not yet tried, 2 the display cutout, 3 MIUI's extra flags, 4 the
 * default), so later pages go straight to it.
 */
object WindowStyleHelper {

    /**
     * Nothing in this object changes it; a caller that tries a mode stores the result here.
     */
    @JvmField
    var windowMode = 1

    @JvmStatic
    fun initWindow(activity: Activity) {
        // Only the colour; the dark icons come from one of the apply*Mode calls.
        activity.window.statusBarColor = Color.WHITE
    }

    /** Lays the page out into a display cutout's short edges; false below Android 9. */
    @JvmStatic
    fun applyNotchMode(window: Window): Boolean {
        // 28 is Android 9, the first level with layoutInDisplayCutoutMode.
        if (Build.VERSION.SDK_INT < 28) return false
        window.attributes = window.attributes.apply {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // Also sets the light-status-bar flag, so the icons turn dark as in mode 4.
        applyDefaultMode(window)
        return true
    }

    /** MIUI's dark status bar icons through its Window.setExtraFlags; false on other ROMs. */
    @JvmStatic
    fun applyMiuiMode(window: Window): Boolean = runCatching {
        val darkMode = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            .getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(null)
        window.javaClass.getMethod("setExtraFlags", Int::class.java, Int::class.java)
            .invoke(window, darkMode, darkMode)
        true
    }.getOrDefault(false)

    @JvmStatic
    fun applyDefaultMode(window: Window) {
        // Assignment replaces every other systemUiVisibility flag set earlier.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
