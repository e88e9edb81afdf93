/*
 * Handles clicks for two unrelated dialogs through shared untyped fields whose contents depend on
 * mode. Mode 0, built by the schedule constructor, opens a year-month-day picker inside a
 * full-screen dialog and stores it on the fragment. Mode 1, built by the privacy constructor,
 * closes the privacy dialog and runs the supplied action, but only when the checkbox is ticked.
 */
package app.ui.action

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welveno.map.databinding.DialogPrivacyStrictBinding
import com.welveno.map.ui.main.ScheduleFragment
import com.jsddx.angelmap.R
import common.ToastUtils
import app.dialog.FullScreenDialog
import app.dialog.TipClickListener
import com.bigkoo.pickerview.builder.TimePickerBuilder as PickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import kotlin.jvm.internal.Ref
import java.util.Calendar

class PickerOrPrivacyClickListener private constructor(
    private val mode: Int,
    private val dialog: FullScreenDialog,
    private val binding: Any?,
    private val activity: Any?,
    private val action: Any?
) :
    Function1<View, Unit> {

    constructor(
        binding: DialogPrivacyStrictBinding,
        activity: FragmentActivity,
        dialog: FullScreenDialog,
        action: () -> Any?
    ) : this(1, dialog, binding, activity, action)

    /**
     * The fields are reused here: binding holds the fragment, activity holds the ref, and action
     * holds the text view.
     */
    constructor(
        fragment: ScheduleFragment,
        dialog: FullScreenDialog,
        ref: Ref.ObjectRef<*>,
        view: TextView
    ) : this(0, dialog, fragment, ref, view)

    override fun invoke(p1: View) {
        when (mode) {
            0 -> {
                val scheduleFragment = binding as ScheduleFragment
                // A picked date is forwarded to TipClickListener together with the ref and the
                // text view.
                val tipListener: TipClickListener =
                    TipClickListener(3, activity as Ref.ObjectRef<*>, action as TextView)

                //年月日选择
                val builder: PickerBuilder =
                    PickerBuilder(
                        dialog.context,
                        OnTimeSelectListener { date, _ -> tipListener(date) }
                    )
                // Color.parseColor throws on a malformed string, so each color here falls back to
                // black.
                val viewWhite: Int = try {
                    Color.parseColor("#00000000")
                } catch (e: Exception) {
                    Color.BLACK
                }
                builder.setOutSideColor(viewWhite)
                // The flags follow the picker's year, month, day, hour, minute, second order, so
                // only the date columns are shown.
                val types = booleanArrayOf(true, true, true, false, false, false)
                builder.setType(types)

                val btnColor: Int = try {
                    Color.parseColor("#7151FE")
                } catch (e: Exception) {
                    Color.BLACK
                }
                builder.setSubmitColor(btnColor)
                val textColor: Int = try {
                    Color.parseColor("#8A8A8A")
                } catch (e: Exception) {
                    Color.BLACK
                }

                builder.setCancelColor(textColor).setTextSize(18)
                val calendar: Calendar = Calendar.getInstance()
                // Passing the current calendar as the range start keeps earlier dates out of the
                // selectable range.
                builder.setRangDate(calendar, null).setLayoutRes(
                    R.layout.layout_schedule_ymd_picker, ScheduleDialogInitializer(
                        calendar,
                        scheduleFragment,
                        dialog
                    )
                )
                    .setContentTextSize(5).setLineSpacingMultiplier(2.5f)
                    .setDecorView(dialog.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup)
                // The picker is bound to the dialog's content view, so the dialog must have a
                // window; a null view makes the ViewGroup cast above throw.
                val pickerView = builder.build()
                scheduleFragment.mYmdPickerView = pickerView
                // Preselects the current date, which matches the start of the range.
                pickerView.setDate(calendar)
                scheduleFragment.mYmdPickerView.show()
            }

            else -> {
                val binding: DialogPrivacyStrictBinding = this.binding as DialogPrivacyStrictBinding
                // The dialog stays open and a toast is shown until the cbReject checkbox is
                // checked.
                if (!binding.cbReject.isChecked()) {
                    ToastUtils.show(
                        activity as FragmentActivity,
                        "请阅读并同意《服务协议》及《隐私协议》"
                    )
                    return
                }
                // The dialog is dismissed before the action runs, so the action sees it already
                // closed.
                dialog.dismiss()
                (action as () -> Unit).invoke()
            }
        }
    }
}
