/*
 * Wraps a plain view so it can be used where a RefreshHeader is expected, with the behavior coming
 * from RefreshWrapper.
 */
package scroll;

import android.view.View;

import app.touch.RefreshWrapper;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public final class ScrollTrigger extends RefreshWrapper implements RefreshHeader {
    public ScrollTrigger(View view) {
        super(view);
    }
}
