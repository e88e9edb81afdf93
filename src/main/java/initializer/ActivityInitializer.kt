package initializer

import android.app.Activity
import extra.ExtraInfo
import info.CacheInfo

/** Lazy initializers of screens; kind selects which value is built. */
class ActivityInitializer(private val activity: Activity, private val kind: Int) : () -> Any {
    /**
     * Only kinds 18 and 19 build a value; any other kind throws the first time its lazy is read.
     */
    override fun invoke(): Any = when (kind) {
        18 -> CacheInfo(activity)
        19 -> ExtraInfo(activity.packageName, "android")
        else -> throw IllegalArgumentException("ActivityInitializer kind $kind")
    }
}
