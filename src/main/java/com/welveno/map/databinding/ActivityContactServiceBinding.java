/*
 * Abstract binding for the contact-service screen that exposes one shape text view and the nested
 * binding of an included black title bar; the 0 declares no observed fields.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityContactServiceBinding extends ViewDataBinding {
    public final ShapeTextView mustSaveAny;
    public final IncludeTitleBarBlackBinding titleBar;

    public ActivityContactServiceBinding(Object _bindingComponent, View _root, ShapeTextView must_save_any, IncludeTitleBarBlackBinding title_bar) {
        super(_bindingComponent, _root, 0);
        this.mustSaveAny = must_save_any;
        this.titleBar = title_bar;
    }
}
