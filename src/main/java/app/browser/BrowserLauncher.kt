package app.browser

import android.content.Context
import com.welveno.map.ui.SimpleBrowserActivity

/** Opens a page in the in-app browser. */
object BrowserLauncher {
    @JvmStatic
    fun openPage(context: Context, url: String, title: String) {
        // The url and title go to the browser page as given.
        SimpleBrowserActivity.start(context, url, title)
    }
}
