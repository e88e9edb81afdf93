/*
 * Runnable that sets the adapter's loadingAd flag back to false. Every kind value does the same. A
 * null adapter fails the Kotlin null check before the write.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.ui.adapter.BaseListAdAdapter;

public final class AdResetTask implements Runnable {
    public final int kind;
    public final BaseListAdAdapter adapter;

    public AdResetTask(BaseListAdAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                this.adapter.loadingAd = false;
                break;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                this.adapter.loadingAd = false;
        }
    }
}
