/*
 * Abstract base holding four non-null view fields of one layout, each set once by the constructor
 * that subclasses call with views already found in the tree.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLocationSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddAddress;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topBar;

  public ActivityLocationSettingBinding(Object _bindingComponent, View _root,
      TextView btnAddAddress, ImageView btnBack, RecyclerView recyclerView,
      View topBar) {
    // 0 is the count of observed local fields, so the base class allocates no field observers for
    // this binding.
    super(_bindingComponent, _root, 0);
    this.btnAddAddress = btnAddAddress;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }
}
