package ext

import android.content.res.Resources

/** Density-independent pixels to pixels, for sizes set from code. */
object Dimens {
    @JvmStatic
    fun dp(value: Int): Int {
        // Adding 0.5 rounds to the nearest pixel. For example, 3 dp at density 1.5 gives 4.5 +
        // 0.5, so 5.
        return (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
