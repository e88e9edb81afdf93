/*
 * Abstract binding exposing an icon ImageView and a title TextView; inflate creates the layout
 * through DataBindingUtil, which returns the matching binding.
 */
package com.welveno.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jsddx.angelmap.R;

public abstract class ItemMainTabBinding extends ViewDataBinding {
  public static final int defaultFlags = 0;

  public final ImageView icon;

  public final TextView title;

  public ItemMainTabBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
  }

  public static ItemMainTabBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes get no LayoutParams, and the
    // caller must add the returned root to a parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.item_main_tab, null, false);
  }
}
