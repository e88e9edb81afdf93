/*
 * Maps each tool entry on WhzjToolsFragment to an action by kind, and invoke casts its argument to
 * View for every kind. Kind 0 requests location permission with a MergedCallbacks callback, and
 * kind 1 opens a web page in SimpleBrowserActivity. Kinds 2 and 3 start the flashlight and compass
 * screens. Kinds 4, 5 and any other kind open CalculationActivity with a conversion title.
 */
package mapclick

import android.content.Intent
import android.view.View
import com.welveno.map.ui.SimpleBrowserActivity
import com.welveno.map.ui.main.activity.CalculationActivity
import com.welveno.map.ui.main.activity.CompassActivity
import com.welveno.map.ui.main.activity.FlashLightActivity
import com.welveno.map.ui.main.fragment.WhzjToolsFragment
import app.map.PermissionUtils

class ToolClickListener(private val fragment: WhzjToolsFragment, private val kind: Int) :
    Any(), (Any?) -> Any {

    // Function.invoke
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                onClick(arg as View)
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
            4 -> {
                onClick(arg as View)
            }
            5 -> {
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
                // Unlike the handlers in LifeFragmentHandler and LifePoiFragmentHandler, this
                // branch requests permission without first checking whether it is already held.
                PermissionUtils.requestLocationPermission(
                    fragment.requireActivity(), androidx.constraintlayout.core.state.MergedCallbacks(fragment, 13)
                )
            }
            1 -> {
                SimpleBrowserActivity.start(
                    fragment.requireContext(),
                    "https://waptianqi.2345.com/h5/rank/index.html?source=temperature",
                    null
                )
            }
            2 -> {
                fragment.startActivity(Intent(fragment.activity, FlashLightActivity::class.java))
            }
            3 -> {
                fragment.startActivity(Intent(fragment.activity, CompassActivity::class.java))
            }
            4 -> {
                // Each conversion kind passes its own title string to CalculationActivity.start.
                // Negative kinds and kinds above 5 fall back to the last title.
                CalculationActivity.start(fragment.requireContext(), "距离换算")
            }
            5 -> {
                CalculationActivity.start(fragment.requireContext(), "面积换算")
            }
            else -> {
                CalculationActivity.start(fragment.requireContext(), "速度换算")
            }
        }
    }
}
