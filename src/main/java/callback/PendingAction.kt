package callback

import android.content.Intent
import com.amap.api.maps.model.LatLng
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.ui.main.activity.NavDestinationActivity
import com.welveno.map.ui.main.fragment.HomeVpFragment

/**
 * An action kept until an ad has been shown; kind picks the body. Kind 8: open the destination
 * card of a saved address from the nearby tab (HomeVpFragment).
 */
class PendingAction(
    private val kind: Int,
    private val target: Any,
    private val data: Any
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 8 does nothing. Kind 8 needs target to be a HomeVpFragment and data
        // an AlwaysAddressBean.
        when (kind) {
            8 -> {
                val fragment = target as HomeVpFragment
                val address = data as AlwaysAddressBean
                // requireActivity() throws if the fragment is no longer attached when the action
                // runs.
                val intent = Intent(fragment.requireActivity(), NavDestinationActivity::class.java)
                intent.putExtra("DESTINATION_LATLNG", LatLng(address.lat, address.lng))
                intent.putExtra("DESTINATION_ADDRESS", address.searchAddress)
                intent.putExtra("DESTINATION_TITLE", address.searchName)
                intent.putExtra("DESTINATION_POIID", address.poiId)
                intent.putExtra("DESTINATION_COMEFORM", 0)
                fragment.startActivity(intent)
            }
        }
    }
}
