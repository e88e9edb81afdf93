/*
 * Handles the confirm and cancel buttons of the schedule screen's two time pickers, chosen by the
 * type code. Type 0 confirms the date picker, 1 cancels it, 2 confirms the hour-minute picker, and
 * any other value cancels that picker. Confirming calls submit before dismiss, so the picker's
 * current selection reaches its select listener before the dialog closes; cancelling only
 * dismisses. Each picker field is read at click time, and a field that is still null throws
 * UninitializedPropertyAccessException naming it.
 */
package app.ui.action;

import android.view.View;

import com.welveno.map.ui.main.ScheduleFragment;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;

public final class ScheduleClickListener implements View.OnClickListener {
    /**
     * Types 0 and 1 act on mYmdPickerView; 2 and any other value act on mHmPickerView.
     * ScheduleDialogInitializer wires 0 to its confirm view and 1 to its cancel view.
     */
    public final int type;
    public final ScheduleFragment fragment;

    public ScheduleClickListener(ScheduleFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View needDisMissDialog) {
        ScheduleFragment scheduleFragment = fragment;
        switch (this.type) {
            case 0:
                int i = ScheduleFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleFragment, "this$0");
                TimePickerView pickerView = scheduleFragment.mYmdPickerView;
                if (pickerView != null) {
                    // submit runs first so the chosen value is delivered while the picker is still
                    // showing; the field is then read again before dismiss.
                    pickerView.submit();
                    BasePickerView pickerView2 = scheduleFragment.mYmdPickerView;
                    if (pickerView2 != null) {
                        pickerView2.dismiss();
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mYmdPickerView");
                    throw null;
                }
                // Reached when mYmdPickerView is still null at click time.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mYmdPickerView");
                throw null;
            case 1:
                int i2 = ScheduleFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleFragment, "this$0");
                BasePickerView pickerView3 = scheduleFragment.mYmdPickerView;
                if (pickerView3 != null) {
                    pickerView3.dismiss();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mYmdPickerView");
                    throw null;
                }
            case 2:
                int i3 = ScheduleFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleFragment, "this$0");
                TimePickerView pickerView4 = scheduleFragment.mHmPickerView;
                if (pickerView4 != null) {
                    // Same submit-then-dismiss order as type 0, applied to the hour-minute picker.
                    pickerView4.submit();
                    BasePickerView pickerView5 = scheduleFragment.mHmPickerView;
                    if (pickerView5 != null) {
                        pickerView5.dismiss();
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mHmPickerView");
                        throw null;
                    }
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mHmPickerView");
                throw null;
            default:
                int i4 = ScheduleFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleFragment, "this$0");
                BasePickerView pickerView6 = scheduleFragment.mHmPickerView;
                if (pickerView6 != null) {
                    pickerView6.dismiss();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mHmPickerView");
                    throw null;
                }
        }
    }
}
