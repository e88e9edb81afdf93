package app.feedback

import android.view.View
import android.view.ViewGroup

/**
 * View helpers of the ad layer.
 */
object ViewHelper {
    /**
     * Takes a released ad's view out of its parent, so the layout no longer holds it.
     */
    @JvmStatic
    fun recycle(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
