/*
 * Implements ViewBinding with getRoot as its single overridden member.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemEmptyBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
