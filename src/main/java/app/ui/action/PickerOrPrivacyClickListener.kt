package app.ui.action

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welveno.map.databinding.DialogPrivacyStrictBinding
import common.ToastUtils
import app.dialog.FullScreenDialog

/**
 * One listener type serves two screens; mode picks which, and binding, activity and action are
 * cast to match it.
 */
class PickerOrPrivacyClickListener private constructor(
    private val mode: Int,
    private val dialog: FullScreenDialog,
    private val binding: Any?,
    private val activity: Any?,
    private val action: Any?
) :
    Function1<View, Unit> {

    /**
     * Privacy dialog path (mode 1): binding is the privacy layout and action runs once the box is
     * checked.
     */
    constructor(
        binding: DialogPrivacyStrictBinding,
        activity: FragmentActivity,
        dialog: FullScreenDialog,
        action: () -> Any?
    ) : this(1, dialog, binding, activity, action)

    override fun invoke(p1: View) {
        when (mode) {
            0 -> throw UnsupportedOperationException("the schedule date picker is not in the build")

            else -> {
                val binding: DialogPrivacyStrictBinding = this.binding as DialogPrivacyStrictBinding
                // Nothing happens past the toast until the agreement box is checked; the dialog
                // stays open.
                if (!binding.cbReject.isChecked()) {
                    ToastUtils.show(
                        activity as FragmentActivity,
                        "请阅读并同意《服务协议》及《隐私协议》"
                    )
                    return
                }
                // Dismissed before the pending action runs, so the action sees the dialog already
                // closed.
                dialog.dismiss()
                (action as () -> Unit).invoke()
            }
        }
    }
}
