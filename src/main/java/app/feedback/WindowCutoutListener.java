/*
 * Registered on a view to adjust its window's layout attributes once, on the first attach. Both
 * mode values run the same steps.
 */
package app.feedback;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Once the view is attached, applies the display cutout layout mode to the window if the device has a cutout.
 */
public final class WindowCutoutListener implements View.OnAttachStateChangeListener {
    public final int mode;
    public final Window window;

    public WindowCutoutListener(Window window, int mode) {
        this.mode = mode;
        this.window = window;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int mode = this.mode;
        Window window = this.window;
        switch (mode) {
            case 0:
                // The listener is removed first, so it fires only on the first attach whether or
                // not a cutout is found.
                view.removeOnAttachStateChangeListener(this);
                // Root insets can be null, so both the insets and the cutout are checked; with no
                // cutout the window is left as it is.
                if (view.getRootWindowInsets() != null && view.getRootWindowInsets().getDisplayCutout() != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    image.LogoImageLoader.applyCutoutMode(attributes);
                    // Changes to the attributes object take effect only once it is passed back
                    // through setAttributes.
                    window.setAttributes(attributes);
                }
                return;
            default:
                view.removeOnAttachStateChangeListener(this);
                if (view.getRootWindowInsets() != null && view.getRootWindowInsets().getDisplayCutout() != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    image.LogoImageLoader.applyCutoutMode(attributes);
                    window.setAttributes(attributes);
                }
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
