/*
 * Abstract data binding that holds the root ShapeLinearLayout; the base constructor is given zero
 * observable fields, so no field changes are tracked.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ItemAddressAlwaysBinding extends ViewDataBinding {
  public final ShapeLinearLayout rootLayout;

  public ItemAddressAlwaysBinding(Object _bindingComponent, View _root,
      ShapeLinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
