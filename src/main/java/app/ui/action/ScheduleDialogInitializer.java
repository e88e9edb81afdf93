/*
 * Fills in a schedule time picker's custom layout once the picker library hands over the inflated
 * view. It shows the calendar's time as hours and minutes and wires the layout's confirm, cancel
 * and time views. Confirm and cancel go to ScheduleClickListener with types 0 and 1, which submit
 * or just dismiss the fragment's date picker. The time view goes to HmPickerClickListener with the
 * fragment, the parent dialog, the calendar and the time label.
 */
package app.ui.action;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.dialog.FullScreenDialog;
import com.bigkoo.pickerview.listener.CustomListener;
import com.welveno.map.ui.main.ScheduleFragment;
import com.jsddx.angelmap.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class ScheduleDialogInitializer implements CustomListener {
    public final Calendar calendar;
    public final ScheduleFragment fragment;
    public final Dialog parentDialog;

    public ScheduleDialogInitializer(Calendar calendar, ScheduleFragment scheduleFragment, FullScreenDialog fullScreenDialog) {
        this.calendar = calendar;
        this.fragment = scheduleFragment;
        this.parentDialog = fullScreenDialog;
    }

    @Override // com.bigkoo.pickerview.listener.CustomListener
    public final void customLayout(View it0) {
        ScheduleFragment scheduleFragment = fragment;
        int i = ScheduleFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleFragment, "this$0");
        Dialog dialog = parentDialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$parentDialog");
        View findViewById = it0.findViewById(R.id.must_confirm_any);
        View findViewById2 = it0.findViewById(R.id.must_cancel_any);
        View findViewById3 = it0.findViewById(R.id.must_time_any);
        TextView textView = (TextView) it0.findViewById(R.id.must_time_tv);
        Calendar calendar = this.calendar;
        // Each view is looked up by id and may be missing from the layout; a missing view is
        // skipped rather than failing.
        if (textView != null) {
            // HH is the 24-hour field, so a calendar set to 9:05 in the evening shows 21:05.
            textView.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime()));
        }
        if (findViewById != null) {
            findViewById.setOnClickListener(new ScheduleClickListener(scheduleFragment, 0));
        }
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(new ScheduleClickListener(scheduleFragment, 1));
        }
        if (findViewById3 != null) {
            // The same calendar object and label are passed on, so the hour-minute click handler
            // works on the time shown here.
            findViewById3.setOnClickListener(new HmPickerClickListener(scheduleFragment, dialog, calendar, textView));
        }
    }
}
