/*
 * Abstract binding exposing address and title TextViews, both set once in the constructor, with
 * zero observable fields passed to the base constructor.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchBinding extends ViewDataBinding {
  public final TextView address;

  public final TextView title;

  public ItemSearchBinding(Object _bindingComponent, View _root,
      TextView address, TextView title) {
    super(_bindingComponent, _root, 0);
    this.address = address;
    this.title = title;
  }
}
