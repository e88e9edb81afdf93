package common

import android.app.Dialog

/** Small actions handed on as callbacks; kind 3 closes the dialog it holds. */
class ActionTask(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind takes the else branch, so target must be a Dialog, or the cast throws.
        when (kind) {
            else -> (target as Dialog).dismiss()
        }
    }
}
