package helper

import android.app.Dialog
import android.view.View
import android.widget.EditText
import common.Extensions.showToast
import com.welveno.map.ui.main.ScheduleFragment
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The add-schedule dialog's confirm button: with a title and a picked time (the date picker puts it
 * in [picked]) the dialog closes and [add] gets (title, time).
 */
class ScheduleConfirmClick(
    private val input: EditText?,
    private val fragment: ScheduleFragment,
    private val picked: Ref.ObjectRef<*>,
    private val add: (Any?, Any?) -> Any?,
    private val dialog: Dialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null input counts as empty, and a title of only spaces is empty after trim.
        val title = input?.text?.toString().orEmpty().trim()
        // The picker must store a Date or null here, or this cast throws.
        val time = picked.element as Date?
        if (title.isEmpty()) {
            showToast(fragment, "请输入日程内容")
        } else if (time == null) {
            // Asks the user to pick a reminder time.
            showToast(fragment, "请选择提醒时间")
        } else {
            // The dialog closes before add runs.
            dialog.dismiss()
            add(title, time)
        }
    }
}
