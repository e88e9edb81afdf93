/*
 * Routes a menu click by a fixed index: 1 opens feedback, 3 shows a contact dialog and 4 opens the
 * about screen. Index 5 opens the service URL in the in-app browser, and any other index opens the
 * policy URL there.
 */
package app.ui.action

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.dialog.FullScreenDialog
import app.map.PrivacyDialogHelper
import app.ext.onClick as setDebouncedClick
import com.welveno.map.ui.SimpleBrowserActivity
import com.welveno.map.ui.main.MyFragment
import com.welveno.map.ui.mine.AboutActivity
import com.welveno.map.ui.mine.FeedbackActivity
import com.jsddx.angelmap.R
import ui.DialogClickListener

class MenuClickListener(
    private val fragment: MyFragment,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(block: View) {
        onMenuClick(block)
    }

    private fun onMenuClick(view: View) {
        when (index) {
            1 -> fragment.startActivity(Intent(fragment.activity, FeedbackActivity::class.java))
            3 -> {
                val activity = fragment.requireActivity()
                val dialog = FullScreenDialog(activity, 1)
                val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_contact, null)
                // Both views must exist in the contact layout, or the non-null assertions throw.
                val saveView = contentView.findViewById<View>(R.id.must_save_any)!!
                val closeView = contentView.findViewById<View>(R.id.must_close_any)!!
                closeView.setDebouncedClick { dialog.dismiss() }
                // The save button's action is delegated to DialogClickListener with index 2, which
                // receives the dialog and the activity.
                saveView.setDebouncedClick(DialogClickListener(2, null, dialog, activity))
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setContentView(contentView)
                // Showing a dialog for an activity that is finishing would fail, so the dialog is
                // shown only while the activity is not finishing.
                if (!activity.isFinishing) dialog.show()
            }
            4 -> fragment.startActivity(Intent(fragment.activity, AboutActivity::class.java))
            5 -> SimpleBrowserActivity.start(fragment.requireContext(), PrivacyDialogHelper.serviceUrl, "用户协议")
            else -> SimpleBrowserActivity.start(fragment.requireContext(), PrivacyDialogHelper.policyUrl, "隐私政策")
        }
    }
}
