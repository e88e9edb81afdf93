/*
 * Click handler for a full-screen dialog button that both runs a callback and dismisses the
 * dialog. Mode 0 runs the callback before dismissing; any other mode dismisses first.
 */
package app.ui.action

import android.view.View
import app.dialog.FullScreenDialog
import events.ConfirmAction

class DialogCallbackClickListener private constructor(
    private val mode: Int,
    private val dialog: FullScreenDialog,
    private val callback: () -> Unit,
) : Function1<View, Unit> {

    constructor(dialog: FullScreenDialog, callback: ConfirmAction, mode: Int) : this(mode, dialog, callback)

    /**
     * Callers passing a plain function always get mode 0.
     */
    constructor(dialog: FullScreenDialog, callback: Function0<Unit>) : this(0, dialog, callback)

    override fun invoke(p1: View) {
        when (mode) {
            0 -> {
                callback.invoke()
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
                callback.invoke()
            }

            else -> {
                dialog.dismiss()
                callback.invoke()
            }
        }
    }
}
