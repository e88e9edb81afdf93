/*
 * Performs the action that MainFragmentClickHandler passes to loadRewardAd. Index 0 opens
 * FlashLightActivity, and any other index asks for location permission and reports through
 * MainFragmentResultCallback with code 2.
 */
package app.ui.action

import android.content.Intent
import app.map.PermissionUtils
import com.welveno.map.ui.main.MainFragment
import com.welveno.map.ui.main.activity.FlashLightActivity

class MainFragmentLauncher : () -> Unit {
    override operator fun invoke() {
        when (caseIndex) {
            0 -> fragment.startActivity(Intent(fragment.activity, FlashLightActivity::class.java))
            else -> {
                PermissionUtils.locationPermissions
                // requireActivity throws if the fragment is no longer attached when this runs.
                PermissionUtils.requestLocationPermission(
                    fragment.requireActivity(),
                    MainFragmentResultCallback(fragment, 2),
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
