/*
 * Routes one event from the main fragment to an action chosen by caseIndex, which is fixed at
 * construction. Index 0 handles a weather value, and every other index casts the value to View and
 * passes it to onViewClicked. onViewClicked starts activities, asks for location permission or
 * loads a reward ad, and hands the follow-up to MainFragmentLauncher or to a result callback.
 */
package app.ui.action

import android.content.Intent
import android.view.View
import ad.init.AdLoaderKt
import app.map.PermissionUtils
import com.welveno.android.repository.network.api.model.WeatherBean
import com.welveno.map.ui.main.MainFragment
import com.welveno.map.ui.main.activity.LocationSettingActivity
import com.welveno.map.ui.main.activity.SearchActivity

class MainFragmentClickHandler : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The weather value is only cast; the binding root is read without further updates.
                value as WeatherBean?
                MainFragment.defaultTabIndex
                fragment.dataBinding.root
            }

            else -> onViewClicked(value as View)
        }
    }

    /**
     * A null or non-View value makes the cast in invoke throw before this method runs. Indices not
     * listed here, such as 0 or 14 to 19, fall to the last branch and request location permission
     * with result code 4.
     */
    fun onViewClicked(view: View) {
        when (caseIndex) {
            1 -> MainFragment.navigateToAddress(fragment, 3)
            2 -> MainFragment.navigateToAddress(fragment, 4)
            3 -> {
                AdLoaderKt.scope
                // Indices 3 and 4 load the same reward ad with argument 10. The launcher passed in
                // carries its own index: 0 opens FlashLightActivity, and 1 asks for location
                // permission.
                AdLoaderKt.loadRewardAd(
                    10,
                    fragment.requireActivity(),
                    MainFragmentLauncher(fragment, 0),
                    null,
                )
            }

            4 -> {
                AdLoaderKt.scope
                AdLoaderKt.loadRewardAd(
                    10,
                    fragment.requireActivity(),
                    MainFragmentLauncher(
                        fragment,
                        1,
                    ),
                    null,
                )
            }

            // The search screen receives the extra comeFrom set to the string "1".
            5 ->
                Intent(fragment.activity, SearchActivity::class.java)
                    .apply { putExtra("comeFrom", "1") }
                    .run(fragment::startActivity)

            6 -> {
                PermissionUtils.locationPermissions
                PermissionUtils.requestLocationPermission(
                    fragment.requireActivity(),
                    app.map.LocationPermissionCallback(8),
                )
            }

            // Indices 7, 8 and 9 map to search arguments 0, 1 and 2, in the same way that 11, 12
            // and 13 map to address arguments 0, 1 and 2.
            7 -> {
                MainFragment.startSearch(fragment, 0)
            }

            8 -> {
                MainFragment.startSearch(fragment, 1)
            }

            9 -> {
                MainFragment.startSearch(fragment, 2)
            }

            10 ->
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        LocationSettingActivity::class.java,
                    ),
                )

            11 -> {
                MainFragment.navigateToAddress(fragment, 0)
            }

            12 -> {
                MainFragment.navigateToAddress(fragment, 1)
            }

            13 -> {
                MainFragment.navigateToAddress(fragment, 2)
            }

            20 -> {
                PermissionUtils.locationPermissions
                PermissionUtils.requestLocationPermission(
                    fragment.requireActivity(),
                    MainFragmentResultCallback(fragment, 3),
                )
            }

            else -> {
                PermissionUtils.locationPermissions
                PermissionUtils.requestLocationPermission(
                    fragment.requireActivity(),
                    MainFragmentResultCallback(fragment, 4),
                )
            }
        }
    }

    val caseIndex: Int

    val fragment: MainFragment

    constructor(fragment: MainFragment, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.fragment = fragment
    }
}
