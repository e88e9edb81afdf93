/*
 * Implements ViewBinding, so it fits any parameter or field typed as ViewBinding.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemLifePoi2Binding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
