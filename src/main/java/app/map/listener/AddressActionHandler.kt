/*
 * Dispatches item clicks from two lists, choosing behaviour by the type fixed at construction.
 * Type 0 treats target as a LocationSettingActivity and data as an AlwaysAddressBean. Any other
 * type treats target as a NearbyPoiActivity and data as a PoiItemV2. Within each type, id is a
 * view resource id that picks the action, and index is the row position. The casts are unchecked,
 * so a mismatched target or data throws ClassCastException.
 */
package app.map.listener

import androidx.lifecycle.viewModelScope
import app.location.task.deleteAddressTask
import com.amap.api.services.core.PoiItemV2
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.ui.main.activity.LocationSettingActivity
import com.welveno.map.ui.main.activity.NearbyPoiActivity
import com.jsddx.angelmap.R
import kotlinx.coroutines.launch

class AddressActionHandler(
  private val target: Any,
  private val type: Int
) : (Int, Any, Int) -> Unit {
  override fun invoke(id: Int, data: Any, index: Int) {
    when (type) {
            0 -> {
                val itemId = id
                val item = data as AlwaysAddressBean
                val position = index
                when (itemId) {
                    // Add and edit take the same path, passing only the activity and the row
                    // position to startSearchActivity.
                    R.id.tv_add_address -> LocationSettingActivity.startSearchActivity(
                        target as LocationSettingActivity, position
                    )
                    R.id.tv_edit -> LocationSettingActivity.startSearchActivity(
                        target as LocationSettingActivity, position
                    )
                    R.id.tv_delete -> {
                        val self = target as LocationSettingActivity
                        val viewModel = self.getViewModel()
                        // The reload is posted to the UI thread only after deleteAddressTask
                        // returns inside the coroutine, so the list refresh follows the delete
                        // call rather than the click.
                        viewModel.viewModelScope.launch {
                            deleteAddressTask(position, viewModel, self)
                            self.runOnUiThread { self.getViewModel().loadAddresses() }
                        }
                    }
                }
            }
            else -> {
                val itemId = id
                val item = data as PoiItemV2
                val position = index
                if (itemId == R.id.iv_near_poi_corner) {
                    (target as NearbyPoiActivity).openNavigation(item)
                }
            }
        }
  }
}
