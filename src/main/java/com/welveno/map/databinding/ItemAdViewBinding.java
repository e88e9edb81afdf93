/*
 * A ViewBinding that holds no views; getRoot returns null.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemAdViewBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
