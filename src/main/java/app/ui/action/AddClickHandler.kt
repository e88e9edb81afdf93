/*
 * Handles two callbacks selected by index: 0 starts a rewarded ad load when a view is clicked, and
 * any other value reacts to a delete result passed in as a Boolean.
 */
package app.ui.action

import ad.init.AdLoaderKt
import android.view.View
import app.map.ScheduleCache
import common.Extensions.showToast
import com.welveno.map.databinding.FragmentScheduleBinding
import com.welveno.map.ui.main.ScheduleFragment
import mapui.UiActionLambda

class AddClickHandler(
    private val fragment: ScheduleFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(block: Any?) {
        when (index) {
            0 -> {
                block as View
                AdLoaderKt.loadRewardAd(10, fragment.requireActivity(),
                    UiActionLambda(fragment, 6), null)
            }
            else -> {
                if (block as Boolean) {
                    val dataList = ScheduleCache.refreshSchedules()
                    fragment.adapter?.setDataList(dataList)
                    // After the initial load, an empty refreshed list triggers the manager view's
                    // own click handler, just as a user tap on it would.
                    if (fragment.isDataLoaded && dataList.isEmpty()) (fragment.dataBinding as FragmentScheduleBinding).mustManagerTv.performClick()
                } else
                    showToast(fragment, "删除失败")
            }
        }
    }
}
