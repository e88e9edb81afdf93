/*
 * Linear layout with the same alpha behaviour as the frame variant. Enabled and pressed changes go
 * through View first, then to a lazily made AlphaViewHelper that dims the layout with theme alpha
 * values; the two setters toggle each kind of dimming.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class AlphaLinearLayout extends LinearLayout {
    public AlphaViewHelper alphaViewHelper;
    private AlphaViewHelper getAlphaViewHelper() {
        if (this.alphaViewHelper == null) {
            this.alphaViewHelper = new AlphaViewHelper(this);
        }
        return this.alphaViewHelper;
    }
    public void setChangeAlphaWhenDisable(boolean z) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(z);
    }

    public void setChangeAlphaWhenPress(boolean z) {
        // Unlike the disable setter, this only stores the flag, so the new value takes effect on
        // the next press change.
        getAlphaViewHelper().changeAlphaWhenPress = z;
    }

    @Override // android.view.View
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        getAlphaViewHelper().applyEnabledAlpha(this, z);
    }

    @Override // android.view.View
    public void setPressed(boolean z) {
        super.setPressed(z);
        getAlphaViewHelper().applyPressedAlpha(this, z);
    }

    public AlphaLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
