/*
 * Click handler for a special main fragment. Modes 0 and 1 switch the travel type, search POIs for
 * scenic spots or food, then refresh the tab selection. Mode 2 and any other mode request location
 * permission, using a fragment-bound callback or LocationPermissionCallback(9) respectively.
 */
package app.ui.action

import android.view.View
import com.welveno.map.ui.main.SpecialMainFragment
import app.map.PermissionUtils as LocationPermissionUtils

class SpecialMainClickListener(private val fragment: SpecialMainFragment, private val mode: Int) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (mode) {
            0 -> {
                fragment.travelType = "1"
                fragment.searchPoi("景点")

                //重置所有选择了
                SpecialMainFragment.updateTabSelection(fragment)
            }

            1 -> {
                fragment.travelType = "2"
                fragment.searchPoi("美食")

                //重置所有选择的
                SpecialMainFragment.updateTabSelection(fragment)
            }

            2 -> {
                val mOnLocationPermissionCallback =
                    SpecialMainResultCallback(fragment)
                // The fragment's activity hosts the request; requireActivity throws if the
                // fragment is detached.
                LocationPermissionUtils.requestLocationPermission(
                    fragment.requireActivity(),
                    mOnLocationPermissionCallback
                )
            }

            else -> {
                val mOnLocationPermissionCallback =
                    app.map.LocationPermissionCallback(9)
                LocationPermissionUtils.requestLocationPermission(
                    fragment.requireActivity(),
                    mOnLocationPermissionCallback
                )
            }
        }
    }
}
