/*
 * Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served here):
 * shows the custom layout (or a plain one) with one NumberPicker per shown field (year, month, day, hour,
 * minute, second) in its "timepicker" container; submit() hands the chosen time to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(TimePickerBuilder options) {
        super(options.context);
        this.options = options;
        this.decorView = options.decorView;
        View content;
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
        } else {
            content = new LinearLayout(context);
        }
        rootView.addView(content);
        ViewGroup container = null;
        int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        if (id != 0) {
            container = content.findViewById(id);
        }
        if (container == null && content instanceof ViewGroup) {
            container = (ViewGroup) content;
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i] && container != null) {
                wheels[i] = new NumberPicker(context);
                container.addView(wheels[i]);
            }
        }
        setDate(date);
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
    }

    /** Sets the shown time; the range start (setRangDate) is the earliest that can be shown. */
    public void setDate(Calendar calendar) {
        date.setTimeInMillis(calendar == null ? System.currentTimeMillis() : calendar.getTimeInMillis());
        if (options.startDate != null && date.before(options.startDate)) {
            date.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int field = FIELDS[i];
            if (field == Calendar.YEAR) {
                // 1900 and 2100 match the library's default year range.
                wheel.setMinValue(options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900);
                wheel.setMaxValue(options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100);
            } else {
                // MONTH is zero-based, so the month wheel shows 0 to 11 where the library shows 1
                // to 12; submit reads it back unchanged.
                wheel.setMinValue(date.getActualMinimum(field));
                wheel.setMaxValue(date.getActualMaximum(field));
            }
            wheel.setValue(date.get(field));
        }
    }

    /** The chosen time is handed to the listener (the caller dismisses the picker). */
    public void submit() {
        Calendar chosen = (Calendar) date.clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                chosen.set(FIELDS[i], wheels[i].getValue());
            }
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen.getTime(), rootView);
        }
    }
}
