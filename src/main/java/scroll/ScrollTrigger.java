package scroll;

import android.view.View;

import app.touch.RefreshWrapper;
import refresh.RefreshTrigger;

/**
 * Wraps a view as a refresh trigger; behaviour comes from RefreshWrapper.
 */
public final class ScrollTrigger extends RefreshWrapper implements RefreshTrigger {
    public ScrollTrigger(View view) {
        super(view);
    }
}
