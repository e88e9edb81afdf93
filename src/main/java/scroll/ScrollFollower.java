/*
 * Wraps a plain view so it can be used where a RefreshFooter is expected, with the behavior coming
 * from RefreshWrapper.
 */
package scroll;

import android.view.View;

import app.touch.RefreshWrapper;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

public final class ScrollFollower extends RefreshWrapper implements RefreshFooter {
    public ScrollFollower(View view) {
        super(view);
    }
}
