package utils;

import android.view.View;

/**
 * View helpers the fragments call under this name: show and hide a view (hidden views give up
 * their layout space).
 */
public final class BuildersKt {
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // GONE, not INVISIBLE, so the view takes no layout space.
        view.setVisibility(View.GONE);
    }
}
