/*
 * Implements two callback interfaces for the schedule screen, and target and callback play a
 * different role under each. As a time-select listener they must be a ScheduleFragment and a
 * one-argument function that receives the picked Date. As a permission callback they must be a
 * Dialog and a no-argument function. Registering an instance under an interface that does not
 * match its pair throws ClassCastException on the first call.
 */
package app.ui.action;

import android.app.Dialog;

import com.welveno.map.ui.main.ScheduleFragment;
import common.Extensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.permissionx.guolindev.callback.RequestCallback;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.map.ScheduleCache;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import android.view.View;

public final class ScheduleCallbackHandler implements OnTimeSelectListener, RequestCallback {
    public final Object target;
    public final Object callback;

    public ScheduleCallbackHandler(Object dialog, Object callback) {
        this.target = dialog;
        this.callback = callback;
    }

    @Override // com.bigkoo.pickerview.listener.OnTimeSelectListener
    public final void onTimeSelect(Date selDate, View v) {
        ScheduleFragment scheduleFragment = (ScheduleFragment) target;
        Function1 function1 = (Function1) callback;
        int i = ScheduleFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$callback");
        // Rejects a time earlier than now with a toast and skips the callback. A time exactly
        // equal to now passes, because the test is strictly less than.
        if (selDate.getTime() < System.currentTimeMillis()) {
            Extensions.showToast(scheduleFragment, "不能选择当前时间之前的时间");
        } else {
            function1.invoke(selDate);
        }
    }

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public final void onResult(boolean granted, List grantedPermissionList, List deniedPermissionList) {
        Dialog dialog = (Dialog) target;
        Function0 function0 = (Function0) callback;
        ArrayList arrayList = ScheduleCache.schedules;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$tipDialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$callback");
        // The tip dialog is dismissed whether or not permission was granted; the callback runs
        // only when it was.
        dialog.dismiss();
        if (granted) {
            function0.invoke();
        }
    }
}
