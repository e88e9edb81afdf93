/*
 * Abstract binding exposing a background ImageView, a ShapeLinearLayout nav layout and a title
 * TextView, all assigned once at construction, with zero observable fields given to the base
 * constructor.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemNearBinding extends ViewDataBinding {
  public final ImageView background;

  public final ShapeLinearLayout navLayout;

  public final TextView title;

  public ItemNearBinding(Object _bindingComponent, View _root,
      ImageView background, ShapeLinearLayout navLayout, TextView title) {
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.navLayout = navLayout;
    this.title = title;
  }
}
