/*
 * A final ViewBinding implementation declaring no fields, only the getRoot override.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemScheduleAdBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
