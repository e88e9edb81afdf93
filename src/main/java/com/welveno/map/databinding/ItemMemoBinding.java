/*
 * Abstract binding with no view fields; the subclass decides how many observable fields the base
 * tracks.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMemoBinding extends ViewDataBinding {
  public ItemMemoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
