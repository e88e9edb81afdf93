/*
 * Abstract binding with no view fields; the caller passes the count of observable fields the base
 * tracks.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCarBinding extends ViewDataBinding {
  public ItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
