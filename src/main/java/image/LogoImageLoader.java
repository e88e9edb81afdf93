package image;

import android.view.WindowManager;

/** The window step of app.feedback.WindowCutoutListener: lays the window out into the display cutout's short edges. */
public final class LogoImageLoader {
    public static void applyCutoutMode(WindowManager.LayoutParams attributes) {
        // This field exists from API 28 on, so callers must only reach it there.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
