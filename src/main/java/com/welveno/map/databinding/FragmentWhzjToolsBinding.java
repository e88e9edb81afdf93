/*
 * Holds the views of a data-bound layout as final fields: seven RelativeLayouts named btnTools1 to
 * btnTools7, the FrameLayout flAd and the plain View vStatusBar. The class is abstract, so a
 * concrete subclass hands the inflated views to the protected constructor, which stores each one
 * once. Nothing here attaches listeners; screens reach the views through these fields.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWhzjToolsBinding extends ViewDataBinding {

    public final RelativeLayout btnTools1;

    public final RelativeLayout btnTools2;

    public final RelativeLayout btnTools3;

    public final RelativeLayout btnTools4;

    public final RelativeLayout btnTools5;

    public final RelativeLayout btnTools6;

    public final RelativeLayout btnTools7;

    public final FrameLayout flAd;

    public final View vStatusBar;

    protected FragmentWhzjToolsBinding(Object _bindingComponent, View _root
        , RelativeLayout btnTools1, RelativeLayout btnTools2, RelativeLayout btnTools3
        , RelativeLayout btnTools4, RelativeLayout btnTools5, RelativeLayout btnTools6
        , RelativeLayout btnTools7, FrameLayout flAd, View vStatusBar) {
        // A local field count of 0 means no observable expressions are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.btnTools1 = btnTools1;
        this.btnTools2 = btnTools2;
        this.btnTools3 = btnTools3;
        this.btnTools4 = btnTools4;
        this.btnTools5 = btnTools5;
        this.btnTools6 = btnTools6;
        this.btnTools7 = btnTools7;
        this.flAd = flAd;
        this.vStatusBar = vStatusBar;
    }

}
