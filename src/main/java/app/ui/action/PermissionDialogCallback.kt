package app.ui.action

import android.app.Dialog
import com.permissionx.guolindev.callback.RequestCallback

/**
 * The result of a permission request made under an explanation dialog: the dialog closes either
 * way, and the pending action runs only when every permission was granted.
 */
class PermissionDialogCallback(
    private val dialog: Dialog,
    private val action: () -> Any?
) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        dialog.dismiss()
        // A partial grant counts as a refusal; grantedList and deniedList are not looked at.
        if (allGranted) {
            action.invoke()
        }
    }
}
