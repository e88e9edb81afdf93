package ui

import android.view.ViewGroup
import com.welveno.map.ui.adapter.ScheduleAdapter

/**
 * The schedule list's feed ad finished: nothing came (the slot may be loaded again on a later
 * bind) or the shown ad was closed (its views leave the slot and it is not loaded again).
 */
class ScheduleAdLoadFail(
    private val item: AdStateHolderThree,
    private val container: ViewGroup,
    private val adapter: ScheduleAdapter,
) : () -> Unit {
    override fun invoke() {
        // Kind 1 of the reset task runs whether the ad failed or was closed.
        ScheduleResetTask(adapter, 1).run()
        item.isShowing = false
        // isLoaded tells a closed ad from a failed load; isLoaded itself is left as it is.
        if (item.isLoaded) {
            item.adRequest = null
            container.removeAllViews()
        }
    }
}
