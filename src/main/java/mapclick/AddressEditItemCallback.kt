/*
 * Handles clicks inside address list rows. invoke receives the clicked view id, the row's
 * AlwaysAddressBean, the view and the row position, and only the edit icon id opens
 * LocationSettingFragment.showPopupMenu.
 */
package mapclick

import android.view.View
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.ui.main.fragment.LocationSettingFragment
import com.jsddx.angelmap.R

class AddressEditItemCallback(private val fragment: LocationSettingFragment) : Any(),
    (Any?, Any?, Any?, Any?) -> Any {

    // Function.invoke
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val data = p2 as AlwaysAddressBean
        val view = p3 as View
        // For example, row position 0 becomes popup slot 3 and row position 2 becomes slot 5.
        val position = (p4 as Number).toInt()
        if ((p1 as Number).toInt() == R.id.iv_edit_address) {
            // list entries come after the home, company and school slots (0..2)
            LocationSettingFragment.showPopupMenu(
                fragment, position + 3, view, data
            )
        }
        return Unit
    }
}
