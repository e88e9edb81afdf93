package app.feedback

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

/**
 * View helpers of the ad layer.
 */
object ViewUtils {

    /** The screen density, dp to px. */
    @JvmField
    val DENSITY: Float = Resources.getSystem().displayMetrics.density

    /** Takes the view out of its parent, so it can be added elsewhere. */
    @JvmStatic
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
