/*
 * Abstract binding for the flashlight screen with its back button, two images and top bar as final
 * fields; the implementation supplies them, and the 0 declares no observed fields.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFlashlightBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final ImageView ivFlashLight;
    public final ImageView ivOpenLight;
    public final View topBar;

    public ActivityFlashlightBinding(Object _bindingComponent, View _root, ImageView btn_back, ImageView iv_flash_light, ImageView iv_open_light, View top_bar) {
        super(_bindingComponent, _root, 0);
        this.btnBack = btn_back;
        this.ivFlashLight = iv_flash_light;
        this.ivOpenLight = iv_open_light;
        this.topBar = top_bar;
    }
}
