/*
 * Serves LocationSettingFragment with a list observer and click handlers, chosen by kind. Kind 0
 * takes the full address list and shows only custom entries in addressAdapter. Kinds 2 and 3, and
 * any kind outside 1..3, call handleAddressClick with 0, 1 or 2. Kind 1 starts
 * LocationSearchActivity through the fragment's launcher.
 */
package mapclick

import android.content.Intent
import android.view.View
import com.welveno.map.ui.adapter.BaseListAdAdapter
import com.welveno.map.ui.main.activity.LocationSearchActivity
import com.welveno.map.ui.main.fragment.LocationSettingFragment
import com.welveno.map.db.table.AlwaysAddressBean

class LocationSettingHandler(private val fragment: LocationSettingFragment, private val kind: Int) :
    Any(), (Any?) -> Any {

    // Function.invoke
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val allData = arg as ArrayList<*>

                // An empty list leaves the adapter's previous rows in place. Entries of type 2 or
                // below are dropped, so only the list entries after the three fixed slots reach
                // the adapter.
                if (allData.isNotEmpty()) {
                    BaseListAdAdapter.setDataList(fragment.addressAdapter, allData.filter {
                        (it as AlwaysAddressBean).type > 2
                    })
                }
            }
            1 -> {
                onClick(arg as View)
            }
            2 -> {
                onClick(arg as View)
            }
            3 -> {
                onClick(arg as View)
            }
            else -> {
                onClick(arg as View)
            }
        }
        return Unit
    }

    private fun onClick(view: View) {
        when (kind) {
            2 -> {
                LocationSettingFragment.handleAddressClick(fragment, 0)
            }
            3 -> {
                LocationSettingFragment.handleAddressClick(fragment, 1)
            }
            !in 1..3 -> {
                LocationSettingFragment.handleAddressClick(fragment, 2)
            }
            else -> {
                val allIntent = Intent(fragment.requireActivity(), LocationSearchActivity::class.java)
                allIntent.putExtra("TYPE_SET_TYPE", 6)
                fragment.launcher.launch(allIntent)
            }
        }
    }
}
