package action

import browser.BrowserLauncher
import com.welveno.android.extrainfo.ExtraInfoLayout
import com.welveno.map.ui.main.MyFragment

/**
 * A tap on an item of the 我的 page's extra-info list: opens the item's link in the browser screen;
 * items without a link do nothing.
 */
class ExtraInfoAction(private val fragment: MyFragment) : (ExtraInfoLayout.ExtraInfo) -> Unit {
    override fun invoke(info: ExtraInfoLayout.ExtraInfo) {
        val url = info.link ?: return
        BrowserLauncher.open(fragment.requireActivity(), url, null)
    }
}
