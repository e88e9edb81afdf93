package support

import ad.init.Ad
import android.view.ViewGroup
import com.welveno.map.ui.adapter.SpecialSearchAdapter
import ui.AdItem
import ui.SearchResetTask

/** The search list's feed ad arrived: the slot keeps it and the adapter may load again. */
class AdLoadListener(
    private val item: AdItem,
    private val container: ViewGroup,
    private val adapter: SpecialSearchAdapter,
) : (Ad) -> Unit {
    override fun invoke(ad: Ad) {
        item.adRequest = ad
        item.isLoaded = true
        // The ad is stored before the reset, so whatever the reset starts sees this slot filled.
        SearchResetTask(adapter, 0).run()
    }
}
