package browser

import android.app.Activity
import com.welveno.map.ui.SimpleBrowserActivity

/** Opens a link in the in-app browser. */
object BrowserLauncher {
    @JvmStatic
    fun open(activity: Activity, url: String, title: String?) {
        SimpleBrowserActivity.start(activity, url, title)
    }
}
