/*
 * Dismisses the given full-screen dialog on click; every mode does the same, and the clicked view
 * is ignored.
 */
package app.ui.action

import android.view.View
import app.dialog.FullScreenDialog

class DismissClickListener(private val dialog: FullScreenDialog, private val mode: Int) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
