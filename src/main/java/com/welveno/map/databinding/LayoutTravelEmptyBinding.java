/*
 * Abstract data-binding base with no named child views; its constructor forwards the component,
 * root and local field count to ViewDataBinding.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTravelEmptyBinding extends ViewDataBinding {
  public LayoutTravelEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
