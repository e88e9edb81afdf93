/*
 * Provides two shared callbacks selected by index. HOME_CLICK posts a TargetHomeEvent with value 1
 * on the default EventBus when a view is clicked. GRID_DIVIDER sets a DefaultDecoration to grid
 * style with divider value 12.
 */
package app.ui.action

import android.view.View
import com.welveno.map.event.TargetHomeEvent
import com.welveno.map.views.divider.DefaultDecoration
import org.greenrobot.eventbus.EventBus
import divider.DividerStyle

class HomeAndDividerLambda(
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(block: Any?) {
        when (index) {
            0 -> {
                block as View
                EventBus.getDefault().post(TargetHomeEvent(1))
            }
            else -> {
                val decoration = block as DefaultDecoration
                decoration.style = DividerStyle.GRID
                decoration.setDivider(12)
            }
        }
    }

    companion object {
        @JvmField
        val HOME_CLICK = HomeAndDividerLambda(0)
        @JvmField
        val GRID_DIVIDER = HomeAndDividerLambda(1)
    }
}
