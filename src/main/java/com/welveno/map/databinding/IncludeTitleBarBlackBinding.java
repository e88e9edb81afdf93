/*
 * Holds the views of a title bar layout, found with plain ViewBindings id lookups rather than data
 * binding. bind searches the given root for six child ids in a fixed order. If all six are found,
 * it builds the binding from the root ConstraintLayout, the back icon, the divider and the title
 * text; otherwise it throws, naming the first id that was not found.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsddx.angelmap.R;

public final class IncludeTitleBarBlackBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final View titleBarDivider;

  public final TextView tvTitle;

  /** The title under the name the memo screens read. */
  public final TextView titleTxt;

  public IncludeTitleBarBlackBinding(ConstraintLayout rootView, ImageView ivBack,
      View titleBarDivider, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.titleBarDivider = titleBarDivider;
    this.tvTitle = tvTitle;
    // titleTxt is the same TextView object as tvTitle, so text set through either name shows on
    // one view.
    this.titleTxt = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static IncludeTitleBarBlackBinding bind(View rootView) {
    // Each step assigns id before its lookup, so after a break id still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title_bar_divider;
      View titleBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleBarDivider == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new IncludeTitleBarBlackBinding((ConstraintLayout) rootView, ivBack, titleBarDivider,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name; for example, if tv_back is absent,
    // the first three lookups succeed, the fourth breaks out, and the message ends with that id's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
