/*
 * Abstract data-binding base for a tab item that exposes three child views, a LinearLayout, an
 * ImageView and a TextView, as public final fields. The constructor sets each field once and
 * declares zero observable local fields to ViewDataBinding.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTravelTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView name;

  public ItemTravelTabLayoutBinding(Object _bindingComponent, View _root,
      LinearLayout layout, ImageView indicator, TextView name) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.indicator = indicator;
    this.name = name;
  }
}
