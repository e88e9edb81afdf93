/*
 * Click handler that closes the given about screen whenever the view is tapped.
 */
package app.listener

import android.view.View

import com.welveno.map.ui.mine.AboutActivity

class AboutCloseListener(private val activity: AboutActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.finish()
    }
}
