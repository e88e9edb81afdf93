/*
 * Stores the views of a layout with a back ImageView, a second ImageView, a top bar and three
 * TextView labels in final fields set once by the constructor. Because the class is abstract, it
 * is created only through a subclass.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompassBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final ImageView ivCompass;
    public final View topBar;
    public final TextView tvAngle;
    public final TextView tvDirection;
    public final TextView tvLocal;

    public ActivityCompassBinding(Object _bindingComponent, View _root, ImageView btnBack, ImageView ivCompass, View topBar, TextView tvAngle, TextView tvDirection, TextView tvLocal) {
        // No observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.ivCompass = ivCompass;
        this.topBar = topBar;
        this.tvAngle = tvAngle;
        this.tvDirection = tvDirection;
        this.tvLocal = tvLocal;
    }
}
