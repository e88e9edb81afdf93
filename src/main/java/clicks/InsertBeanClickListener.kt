package clicks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.welveno.android.ad.repository.model.InsertBean

/**
 * A tap on a self-served interstitial's button (kind 4): opens the ad's jump link, when it has one.
 */
class InsertBeanClickListener(
    private val kind: Int,
    private val insertBean: InsertBean,
    private val activity: Activity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val url = insertBean.jumpUrl
        if (url.isNullOrEmpty()) return
        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }
}
