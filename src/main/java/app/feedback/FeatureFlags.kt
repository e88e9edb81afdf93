package app.feedback

import android.os.Build
import java.util.function.Supplier

/**
 * Device features the ad layer adapts to.
 */
object FeatureFlags {
    /**
     * Whether the device is a Xiaomi (MIUI) one, whose full-screen gesture setting
     * (force_fsg_nav_bar) hides the navigation bar from the reported screen height.
     */
    @JvmField
    val fullScreenFlag: Supplier<Boolean> = Supplier { Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true) }
}
