/*
 * Abstract data-binding base whose constructor accepts two LinearLayout children but keeps
 * neither. It passes only the component and root up, with zero local fields.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PopupwindowLandmarkTypeBinding extends ViewDataBinding {
  public PopupwindowLandmarkTypeBinding(Object _bindingComponent, View _root,
      LinearLayout llDeliciousFood, LinearLayout llScenicSpot) {
    super(_bindingComponent, _root, 0);
  }
}
