/*
 * Implements the ViewBinding interface; getRoot is the single method it declares.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemScheduleDataBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
