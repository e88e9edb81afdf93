/*
 * Handles callbacks for LocationSettingActivity, selected by type. Type 0 receives the loaded
 * address list and hands it to the address adapter. Type 5 closes the activity. Any other type
 * opens LocationSearchActivity through the activity's result launcher.
 */
package app.map.listener

import android.content.Intent
import android.view.View
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.ui.adapter.BaseListAdAdapter
import com.welveno.map.ui.main.activity.LocationSearchActivity
import com.welveno.map.ui.main.activity.LocationSettingActivity

class LocationSettingAction(
  private val activity: LocationSettingActivity,
  private val type: Int
) : (Any) -> Unit {
  fun handleClick(binding: View) {
    when (type) {
            5 -> activity.finish()
            else -> {
                val intent = Intent(activity, LocationSearchActivity::class.java)
                // The search screen starts with TYPE_SET_TYPE 6, and its result returns through
                // activity.launcher.
                intent.putExtra("TYPE_SET_TYPE", 6)
                activity.launcher.launch(intent)
            }
        }
  }
  
  override fun invoke(data: Any) {
    when (type) {
            0 -> {
                val list = data as ArrayList<AlwaysAddressBean>
                // An empty list leaves the adapter's current data unchanged.
                if (list.isNotEmpty()) {
                    BaseListAdAdapter.setDataList(activity.addressAdapter, list)
                }
            }
            5 -> handleClick(data as View)
            else -> handleClick(data as View)
        }
  }
}
