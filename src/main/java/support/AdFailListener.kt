package support

import android.view.ViewGroup
import com.welveno.map.ui.adapter.SpecialSearchAdapter
import ui.AdItem
import ui.SearchResetTask

/**
 * The search list's feed ad finished: nothing came (the slot is marked failed and not asked
 * again) or the shown ad was closed (its views leave the slot).
 */
class AdFailListener(
    private val item: AdItem,
    private val container: ViewGroup,
    private val adapter: SpecialSearchAdapter,
) : () -> Unit {
    override fun invoke() {
        SearchResetTask(adapter, 1).run()
        item.isShowing = false
        // isLoaded tells a closed, shown ad apart from a load that never delivered.
        if (item.isLoaded) {
            item.adRequest = null
            container.removeAllViews()
        } else {
            // isFailed keeps this slot from being asked again.
            item.isFailed = true
        }
    }
}
