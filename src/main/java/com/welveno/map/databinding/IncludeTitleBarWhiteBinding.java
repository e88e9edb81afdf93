/*
 * Wraps the views of one included title bar in a plain view binding with no data-binding
 * observers: the ConstraintLayout root, the ImageView ivBack, the divider View and the TextView
 * tvTitle. Every field is final and set once by the public constructor, and getRoot returns the
 * root passed in.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of include_title_bar_white; ActivityTravelPrecautionsBindingImpl looks its views up.
 */
public final class IncludeTitleBarWhiteBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final View titleBarDivider;

  public final TextView tvTitle;

  public IncludeTitleBarWhiteBinding(ConstraintLayout rootView, ImageView ivBack,
      View titleBarDivider, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.titleBarDivider = titleBarDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
