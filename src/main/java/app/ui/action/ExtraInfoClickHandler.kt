/*
 * Opens the clicked extra-info item's link in the in-app browser with a null title; an item
 * without a link does nothing.
 */
package app.ui.action

import com.welveno.android.extrainfo.ExtraInfoLayout
import com.welveno.map.ui.SimpleBrowserActivity
import com.welveno.map.ui.main.MyFragment

class ExtraInfoClickHandler(
    private val fragment: MyFragment
) : (Any?) -> Unit {
    override fun invoke(block: Any?) {
        val info = block as ExtraInfoLayout.ExtraInfo
        info.link?.let { link ->
            SimpleBrowserActivity.start(fragment.requireContext(), link, null)
        }
    }
}
