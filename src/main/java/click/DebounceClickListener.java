/*
 * Ignores clicks that arrive within intervalMillis of the last accepted click on the same view.
 * The accepted time is stored as a tag on the view, so the limit applies per view, not per
 * listener.
 */
package click;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.jsddx.angelmap.R;

import kotlin.jvm.functions.Function1;

public final class DebounceClickListener implements View.OnClickListener {
    public final Function1 block;
    public final long intervalMillis;

    public DebounceClickListener(long intervalMillis, Function1 block) {
        this.intervalMillis = intervalMillis;
        this.block = block;
    }

    @Override
    public final void onClick(View view) {
        Function1 block = this.block;
        Intrinsics.checkNotNullParameter(block, "$block");
        long uptimeMillis = SystemClock.uptimeMillis();
        Object tag = view.getTag(R.id.qmui_click_timestamp);
        Long l = tag instanceof Long ? (Long) tag : null;
        // With no tag the last time counts as 0. Example: with interval 500, clicks at uptime 1000
        // and 1300 run the block once, and the tag stays at 1000.
        if (uptimeMillis - (l == null ? 0L : l.longValue()) > this.intervalMillis) {
            view.setTag(R.id.qmui_click_timestamp, Long.valueOf(uptimeMillis));
            block.invoke(view);
        }
    }
}
