/*
 * Final class implementing ViewBinding, with getRoot as its sole declared method.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemScheduleEmptyBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
