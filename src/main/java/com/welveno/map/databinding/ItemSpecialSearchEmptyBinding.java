/*
 * Abstract data-binding base with no named child views; its constructor passes the component, root
 * and local field count straight to ViewDataBinding.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpecialSearchEmptyBinding extends ViewDataBinding {
  public ItemSpecialSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
