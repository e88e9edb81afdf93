package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the tab icon and title; declares zero observable local fields.
 */
public abstract class ItemMainTabBinding extends ViewDataBinding {
  public static final int defaultFlags = 0;

  public final ImageView icon;

  public final TextView title;

  /**
   * Icon comes before title in both the parameter list and the field assignments.
   */
  public ItemMainTabBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
  }
}
