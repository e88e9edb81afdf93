/*
 * Holds the views of a layout with two EditText inputs, two TextView labels, a title, a back
 * ImageView and a top bar. Each view comes in once through the constructor of a subclass and stays
 * in a final field, so callers reach it without an ID lookup.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCalculationBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final EditText edit1;
    public final EditText edit2;
    public final TextView text1;
    public final TextView text2;
    public final View topBar;
    public final TextView tvTitle;

    public ActivityCalculationBinding(Object _bindingComponent, View _root, ImageView btnBack, EditText edit1, EditText edit2, TextView text1, TextView text2, View topBar, TextView tvTitle) {
        // Passing 0 as the local field count means the binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.edit1 = edit1;
        this.edit2 = edit2;
        this.text1 = text1;
        this.text2 = text2;
        this.topBar = topBar;
        this.tvTitle = tvTitle;
    }
}
