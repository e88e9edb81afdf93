/*
 * Final class implementing ViewBinding, usable wherever that interface type is expected.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemExtraInfoBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
