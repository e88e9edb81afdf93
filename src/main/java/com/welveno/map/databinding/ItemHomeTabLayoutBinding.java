/*
 * Abstract binding exposing a root LinearLayout, a ShapeTextView indicator and a TextView name,
 * all set once at construction; the base constructor is given zero observable fields.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ItemHomeTabLayoutBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final ShapeTextView indicator;

  public final TextView name;

  public ItemHomeTabLayoutBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, ShapeTextView indicator, TextView name) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.name = name;
  }
}
