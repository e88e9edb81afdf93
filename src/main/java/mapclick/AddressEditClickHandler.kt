/*
 * Turns a click on one of the three fixed address edit icons into a popup menu through
 * LocationSettingFragment.showPopupMenu, with kind choosing the slot. invoke casts its argument to
 * View and calls onClick. onClick then passes slot 0, 1 or 2, that slot's edit icon from the
 * binding as the anchor, and the address bean held by a view model LiveData.
 */
package mapclick

import android.view.View
import com.welveno.map.databinding.FragmentLocationSettingBinding
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.ui.main.fragment.LocationSettingFragment

class AddressEditClickHandler(
    private val fragment: LocationSettingFragment,
    private val binding: FragmentLocationSettingBinding,
    private val kind: Int
) : Any(), (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                onClick(arg as View)
            }
            1 -> {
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
            0 -> {
                // The !! throws a NullPointerException if the LiveData holds no value yet. Any
                // kind other than 0 or 1 takes the slot 2 branch.
                LocationSettingFragment.showPopupMenu(
                    fragment, 0, binding.ivEditHomeAddress,
                    fragment.viewModel.homeLiveData.value!! as AlwaysAddressBean
                )
            }
            1 -> {
                LocationSettingFragment.showPopupMenu(
                    fragment, 1, binding.ivEditCompanyAddress,
                    fragment.viewModel.workLiveData.value!! as AlwaysAddressBean
                )
            }
            else -> {
                LocationSettingFragment.showPopupMenu(
                    fragment, 2, binding.ivEditSchoolAddress,
                    fragment.viewModel.companyLiveData.value!! as AlwaysAddressBean
                )
            }
        }
    }
}
