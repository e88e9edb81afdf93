package ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import contact.CustomerService

/**
 * Clicks of the small dialogs opened from a screen. Kind 2: the contact dialog's 保存, which closes
 * the dialog and opens customer service (as the contact screen's 保存 does), then runs callback.
 */
class DialogClickListener(
    private val kind: Int,
    private val callback: (() -> Unit)?,
    private val dialog: Dialog,
    private val activity: Activity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Only kind 2 is handled; any other kind throws on the click, not when the listener is
        // built.
        when (kind) {
            2 -> {
                // The dialog closes before customer service opens and before callback runs.
                dialog.dismiss()
                CustomerService.open(activity)
                callback?.invoke()
            }
            else -> throw UnsupportedOperationException("DialogClickListener kind $kind is not in the build")
        }
    }
}
