package app.ui.listener

import android.app.Dialog
import android.view.View
import android.widget.Toast
import com.welveno.map.databinding.DialogPrivacyBinding

/**
 * A dialog's confirm button: kind 3 is the privacy dialog's agree, which needs the agreement
 * ticked, then closes the dialog and runs the action.
 */
class BindingDialogClickListener(
    private val kind: Int,
    private val binding: Any,
    private val dialog: Dialog,
    private val action: () -> Any?
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Every kind takes this branch, so binding must be a DialogPrivacyBinding whatever kind is
        // passed.
        when (kind) {
            else -> {
                // If the box is not ticked, the dialog stays open and the action does not run.
                if (!(binding as DialogPrivacyBinding).mustCheckIv.isSelected) {
                    Toast.makeText(p1.context, "请阅读并同意《服务协议》及《隐私协议》", Toast.LENGTH_SHORT).show()
                    return
                }
                dialog.dismiss()
                action.invoke()
            }
        }
    }
}
