/*
 * Frame layout that fades itself. setEnabled and setPressed let FrameLayout update its state, then
 * hand that state to an AlphaViewHelper created on first use, which applies the themed disabled or
 * pressed alpha. The two setChangeAlpha setters turn each fade on or off.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class AlphaFrameLayout extends FrameLayout {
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
        getAlphaViewHelper().changeAlphaWhenPress = z;
    }

    @Override // android.view.View
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        getAlphaViewHelper().applyEnabledAlpha(this, z);
    }

    @Override // android.view.View
    public void setPressed(boolean z) {
        // super runs first because the helper reads this view's enabled and clickable state.
        super.setPressed(z);
        getAlphaViewHelper().applyPressedAlpha(this, z);
    }

    public AlphaFrameLayout(Context context) {
        super(context);
    }

    public AlphaFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
