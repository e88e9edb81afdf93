@file:JvmName("AdJump")

package ad.init

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welveno.android.ad.activity.AdWebViewActivity

/**
 * Opens a tapped self-served ad's link as its jumpType says, like app.utils.CommonUtils.openTarget
 * (out of the build): "1" loads it in AdWebViewActivity; another type hands it to the app that
 * handles it.
 */
fun openAdJump(context: Context, jumpType: String?, jumpUrl: String?) {
    // A null or empty link opens nothing.
    if (jumpUrl.isNullOrEmpty()) return
    val intent = if (jumpType == "1") {
        Intent(context, AdWebViewActivity::class.java).putExtra("url", jumpUrl)
    } else {
        Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl))
    }
    // Any exception from startActivity is dropped, e.g. when no app handles the URI.
    runCatching { context.startActivity(intent) }
}
