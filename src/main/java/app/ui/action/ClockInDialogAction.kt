/*
 * Shows the clock-in layout in a full-screen dialog that cannot be cancelled, but only when
 * invoked with index 0; any other index does nothing.
 */
package app.ui.action

import app.dialog.FullScreenDialog
import app.ext.onClick as setDebouncedClick
import com.welveno.map.databinding.DialogClockInBinding
import com.welveno.map.ui.main.MyFragment

class ClockInDialogAction(
    private val fragment: MyFragment,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> showClockInDialog()
            else -> Unit
        }
    }

    private fun showClockInDialog() {
        fragment.apply {
            val activity = requireActivity()
            val fullScreenDialog = FullScreenDialog(activity, 0)
            val inflate = DialogClockInBinding.inflate(activity.layoutInflater)
            // The dialog is set as not cancelable, so this debounced close button is the only
            // dismissal path the code sets up.
            inflate.mustCloseAny.setDebouncedClick { fullScreenDialog.dismiss() }
            fullScreenDialog.setContentView(inflate.root)
            fullScreenDialog.setCancelable(false)
            fullScreenDialog.show()
        }
    }
}
