/*
 * Runs one deferred UI action picked by mode against an untyped target. Mode 0 clears the shown-ad
 * flag for a tab index on the main activity. Any other mode launches an address deletion for that
 * index in the settings fragment's view model scope.
 */
package app.ui.action

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.welveno.map.ui.main.MainActivity
import com.welveno.map.ui.main.fragment.LocationSettingFragment
import com.welveno.map.ui.viewmodel.LocationSettingActivityViewModel
import com.welveno.map.ui.viewmodel.TabSwitchInsertAdViewModel
import kotlinx.coroutines.launch
import app.location.task.DeleteAddressTask

class ActionRunnable(private val index: Int, private val mode: Int, private val target: Any?) :
    Function0<Unit> {
    /**
     * Delegates to run so the object can be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        run()
    }

    fun run() {
        when (mode) {
            0 -> {
                val context = target as MainActivity

                //把广告显示状态重置回去
                val mTabSwitchViewModel = context.tabSwitchViewModel.value as TabSwitchInsertAdViewModel
                mTabSwitchViewModel.shownAds.put(index, false)
            }

            else -> {
                target as LocationSettingFragment
                val viewModel: LocationSettingActivityViewModel =
                    target.viewModel
                val context: FragmentActivity = target.requireActivity()
                with(viewModel) {
                    // Launched in viewModelScope, so the deletion is cancelled if the view model
                    // is cleared before it finishes.
                    viewModelScope.launch(block = DeleteAddressTask(index, viewModel, context))
                }
            }
        }
    }
}
