/*
 * Opens an extra-info item's link in a browser from the about screen.
 */
package app.listener

import browser.BrowserLauncher

import com.welveno.android.extrainfo.ExtraInfoLayout
import com.welveno.map.ui.mine.AboutActivity

class ExtraInfoLinkListener(private val activity: AboutActivity) :
    (ExtraInfoLayout.ExtraInfo) -> Unit {
    override fun invoke(it: ExtraInfoLayout.ExtraInfo) {
        val url = it.link
        // Items without a link are ignored.
        url?.apply {
            BrowserLauncher.open(activity, url, null)
        }
    }


}
