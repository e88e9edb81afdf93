/*
 * Sets a DefaultDecoration to a grid divider, using a divider value of 14 for kind 0 and 12 for
 * any other kind. DEFAULT holds a shared kind-0 instance.
 */
package mapclick

import com.welveno.map.views.divider.DefaultDecoration
import divider.DividerStyle

class GridDividerConfigurator(private val kind: Int) : Any(), (Any?) -> Any {

    // Function.invoke
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                configureDivider(arg as DefaultDecoration)
            }
            else -> {
                configureDivider(arg as DefaultDecoration)
            }
        }
        return Unit
    }

    private fun configureDivider(config: DefaultDecoration) {
        when {
            kind != 0 -> {
                config.style = DividerStyle.GRID
                config.setDivider(12)
            }
            else -> {
                config.setDivider(14)
                config.style = DividerStyle.GRID
            }
        }
    }

    companion object {

        @JvmField
        val DEFAULT = GridDividerConfigurator(0)
    }
}
