package feedback

import android.annotation.SuppressLint
import java.util.Locale

/**
 * The ROM's version name as the system properties give it (MIUI's "ro.miui.ui.version.name",
 * lower-cased, e.g. "v12"; empty elsewhere), read once.
 */
object RomVersionInfo {

    @JvmField
    var romVersion: String? = null

    @SuppressLint("PrivateApi")
    @JvmStatic
    fun load() {
        // Read only once. An empty result also counts as loaded and is not read again.
        if (romVersion != null) return
        // Any failure of the reflective call yields "".
        romVersion = runCatching {
            Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java, String::class.java)
                .invoke(null, "ro.miui.ui.version.name", "") as String
        }.getOrDefault("").lowercase(Locale.ROOT)
    }
}
