/*
 * Holds a touch point and a flag and answers whether a view can load more or refresh at that
 * point, by delegating to SmartUtil. A non-null parent takes over both questions entirely, so
 * every lookup walks up to the root region and uses that region's values.
 */
package app.touch;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class TouchRegion {
    public PointF bounds;
    public boolean inclusive;
    public TouchRegion parent;

    public final boolean containsView(View view) {
        TouchRegion touchRegion = this.parent;
        if (touchRegion != null) {
            return touchRegion.containsView(view);
        }
        return SmartUtil.canLoadMore(view, this.bounds, this.inclusive);
    }

    public final boolean matchesView(View view) {
        TouchRegion touchRegion = this.parent;
        if (touchRegion != null) {
            return touchRegion.matchesView(view);
        }
        return SmartUtil.canRefresh(view, this.bounds);
    }
}
