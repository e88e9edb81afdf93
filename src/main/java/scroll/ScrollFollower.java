package scroll;

import android.view.View;

import app.touch.RefreshWrapper;
import refresh.RefreshFollower;

/**
 * Wraps a view as a refresh follower; behaviour comes from RefreshWrapper.
 */
public final class ScrollFollower extends RefreshWrapper implements RefreshFollower {
    public ScrollFollower(View view) {
        super(view);
    }
}
