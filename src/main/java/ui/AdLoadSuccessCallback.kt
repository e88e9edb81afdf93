package ui

import ad.init.Ad
import android.view.ViewGroup
import com.welveno.map.ui.adapter.BaseListAdAdapter

/** An ad list's feed ad arrived: the slot keeps it and the adapter may load the next one. */
class AdLoadSuccessCallback(
    private val item: AdStateHolder,
    private val container: ViewGroup,
    private val adapter: BaseListAdAdapter<*>,
) : (Ad) -> Unit {
    override fun invoke(ad: Ad) {
        item.adRequest = ad
        item.isLoaded = true
        // The slot is updated before the reset, so whatever the reset starts sees the ad held.
        AdResetTask(adapter, 0).run()
    }
}
