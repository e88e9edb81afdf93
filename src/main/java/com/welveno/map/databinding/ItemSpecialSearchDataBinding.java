/*
 * Implements ViewBinding without holding any views, and getRoot hands back null.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemSpecialSearchDataBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
