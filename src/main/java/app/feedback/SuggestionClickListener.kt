package app.feedback

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.jsddx.angelmap.R
import common.ToastUtils

/**
 * The suggestion dialog's close (view first) and submit (callback first) buttons. Close dismisses;
 * submit needs some text first. Both then run the caller's callback.
 */
class SuggestionClickListener private constructor(
    private val dialog: Dialog,
    private val root: View,
    private val callback: Function0<Unit>,
    private val submit: Boolean
) : View.OnClickListener {

    /**
     * Argument order picks the mode. Root before callback makes a close button; callback before
     * root makes a submit button.
     */
    constructor(dialog: Dialog, root: View, callback: Function0<Unit>) : this(dialog, root, callback, false)

    constructor(dialog: Dialog, callback: Function0<Unit>, root: View) : this(dialog, root, callback, true)

    override fun onClick(v: View) {
        // Blank text, spaces only included, shows a toast and keeps the dialog open. The root must
        // hold R.id.et.
        if (submit && root.findViewById<EditText>(R.id.et)!!.text.isNullOrBlank()) {
            ToastUtils.show(v.context, "请输入您的建议")
            return
        }
        // The dialog is dismissed before the callback runs.
        dialog.dismiss()
        callback.invoke()
    }
}
