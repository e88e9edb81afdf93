package contact

import android.app.Activity
import android.widget.Toast

/** Customer service is reached through WeChat; without it installed the user is told so. */
object CustomerService {
    @JvmStatic
    fun open(activity: Activity) {
        // Null when the package is not installed or has no launch activity. The toast then asks
        // the user to install it first.
        val intent = activity.packageManager.getLaunchIntentForPackage("com.tencent.mm")
        if (intent != null) activity.startActivity(intent)
        else Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show()
    }
}
