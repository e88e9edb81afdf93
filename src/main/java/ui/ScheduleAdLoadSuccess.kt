package ui

import ad.init.Ad
import android.view.ViewGroup
import com.welveno.map.ui.adapter.ScheduleAdapter

/** The schedule list's feed ad arrived: the slot keeps it and the adapter may load again. */
class ScheduleAdLoadSuccess(
    private val item: AdStateHolderThree,
    private val container: ViewGroup,
    private val adapter: ScheduleAdapter,
) : (Ad) -> Unit {
    override fun invoke(ad: Ad) {
        item.adRequest = ad
        item.isLoaded = true
        // Runs after adRequest and isLoaded are set, so kind 0 runs with the slot filled.
        ScheduleResetTask(adapter, 0).run()
    }
}
