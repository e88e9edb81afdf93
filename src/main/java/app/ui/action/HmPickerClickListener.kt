/*
 * On click, builds an hour-and-minute time picker seeded from the given calendar and places it
 * inside the parent dialog's content view. It stores the picker on the fragment and shows it. The
 * chosen time goes to a ScheduleCallbackHandler that wraps a TipClickListener bound to the date
 * text view.
 */
package app.ui.action

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.TipClickListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.welveno.map.ui.main.ScheduleFragment
import com.jsddx.angelmap.R
import java.util.Calendar

class HmPickerClickListener(
    private val fragment: ScheduleFragment,
    private val parentDialog: Dialog,
    private val calendar: Calendar,
    private val dateView: TextView
) : View.OnClickListener {
    override fun onClick(view: View) {
        val time = calendar.time
        val onTimeSelected = TipClickListener(4, dateView, fragment)
        // The picker gets a fresh Calendar holding the same time, so the shared calendar object
        // itself is not handed over.
        val instance = Calendar.getInstance()
        instance.time = time
        // Each color falls back to black if parsing fails; this first one is fully transparent,
        // which makes the divider lines invisible.
        val transParent = try { Color.parseColor("#00000000") } catch (e: Exception) { Color.BLACK }
        // Attaching the picker to the dialog's content view makes it appear within the dialog
        // window.
        val pickerView = TimePickerBuilder(parentDialog.context, ScheduleCallbackHandler(fragment, onTimeSelected))
            .setDividerColor(transParent)
            // Only hours and minutes are shown.
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setTextColorCenter(
                try { Color.parseColor("#7151FE") } catch (e: Exception) { Color.BLACK })
            .setTextColorOut(try { Color.parseColor("#8A8A8A") } catch (e: Exception) { Color.BLACK })
            .setContentTextSize(18)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.5f)
            .setLayoutRes(R.layout.layout_schedule_hm_picker, androidx.constraintlayout.core.state.MergedCallbacks(fragment, 7))
            .setDecorView(parentDialog.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup)
            .build()
        fragment.mHmPickerView = pickerView
        pickerView.setDate(instance)
        fragment.mHmPickerView.show()
    }
}
