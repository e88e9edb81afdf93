/*
 * Runnable that sets the ScheduleAdapter's adLoading flag back to false. Every kind value does the
 * same. A null adapter fails the Kotlin null check before the write.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.ui.adapter.ScheduleAdapter;

public final class ScheduleResetTask implements Runnable {
    public final int kind;
    public final ScheduleAdapter adapter;

    public ScheduleResetTask(ScheduleAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                this.adapter.adLoading = false;
                break;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                this.adapter.adLoading = false;
        }
    }
}
