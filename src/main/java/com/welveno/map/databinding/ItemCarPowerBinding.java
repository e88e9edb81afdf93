/*
 * Implements ViewBinding, so it can stand wherever that interface type is expected.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemCarPowerBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
