package clicks

import android.app.Activity
import ad.init.openAdJump
import android.view.View
import com.welveno.android.ad.repository.model.InsertBean

/**
 * A tap on a self-served interstitial's button (kind 4): opens the ad's jump link, when it has one
 * (openAdJump).
 */
class InsertBeanClickListener(
    private val kind: Int,
    private val insertBean: InsertBean,
    private val activity: Activity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // kind is not checked; a null jumpType or jumpUrl is passed on to openAdJump as is.
        openAdJump(activity, insertBean.jumpType, insertBean.jumpUrl)
    }
}
