/*
 * A final ViewBinding implementation whose only member is the getRoot override.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemChannelAdBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
