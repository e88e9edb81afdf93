/*
 * Sets the alpha of a weakly held view from themed pressed and disabled values; the alpha layouts
 * call the apply methods after updating their own state.
 */
package app.view;

import android.view.View;

import com.jsddx.angelmap.R;
import com.qmuiteam.qmui.util.QMUIResHelper;

import java.lang.ref.WeakReference;

public final class AlphaViewHelper {
    public float disabledAlpha;
    public float pressedAlpha;
    public boolean changeAlphaWhenPress = true;
    public boolean changeAlphaWhenDisable = true;
    public final WeakReference viewRef;

    public AlphaViewHelper(View view) {
        this.pressedAlpha = 0.5f;
        this.disabledAlpha = 0.5f;
        // Only a weak reference is kept, and each apply method does nothing once the view is gone.
        this.viewRef = new WeakReference(view);
        this.pressedAlpha = QMUIResHelper.getAttrFloatValue(view.getContext().getTheme(), R.attr.qmui_alpha_pressed);
        this.disabledAlpha = QMUIResHelper.getAttrFloatValue(view.getContext().getTheme(), R.attr.qmui_alpha_disabled);
    }
    public final void applyEnabledAlpha(View view, boolean z) {
        View view2 = (View) this.viewRef.get();
        if (view2 == null) {
            return;
        }
        // Example: with changeAlphaWhenDisable on and z false, alpha becomes disabledAlpha;
        // enabling the view, or turning the flag off, gives 1.0.
        float f = (!this.changeAlphaWhenDisable || z) ? 1.0f : this.disabledAlpha;
        // When a different view reports the change, the tracked view's enabled state is synced,
        // but only if it differs.
        if (view != view2 && view2.isEnabled() != z) {
            view2.setEnabled(z);
        }
        view2.setAlpha(f);
    }

    public final void applyPressedAlpha(View view, boolean z) {
        View view2 = (View) this.viewRef.get();
        if (view2 == null) {
            return;
        }
        if (view.isEnabled()) {
            view2.setAlpha(this.changeAlphaWhenPress && z && view.isClickable() ? this.pressedAlpha : 1.0f);
        } else if (this.changeAlphaWhenDisable) {
            view2.setAlpha(this.disabledAlpha);
        }
    }

    public final void setChangeAlphaWhenDisable(boolean z) {
        this.changeAlphaWhenDisable = z;
        View view = (View) this.viewRef.get();
        if (view != null) {
            applyEnabledAlpha(view, view.isEnabled());
        }
    }
}
