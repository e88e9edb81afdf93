package app.callbacks

import android.view.View
import com.welveno.map.databinding.DialogPrivacyBinding

/**
 * Click bodies shared by several screens; kind selects which one runs.
 */
class DispatchLambda(private val owner: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (kind) {
            // a page's back button (the conversion, memo and feedback pages)
            8, 14, 17 -> (owner as android.app.Activity).finish()
            // the privacy dialog's agreement tick
            else -> {
                // Every kind except 8, 14 and 17 expects the privacy binding as owner. Each tap
                // flips the tick.
                val check = (owner as DialogPrivacyBinding).mustCheckIv
                check.isSelected = !check.isSelected
            }
        }
    }
}
