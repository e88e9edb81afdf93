/*
 * Abstract base exposing a tab row and a ViewPager2 of one layout as non-null fields, filled once
 * by the constructor a subclass calls.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mustTabLl;

  @NonNull
  public final ViewPager2 mustViewPager;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      LinearLayout mustTabLl, ViewPager2 mustViewPager) {
    // No observed fields, hence the 0.
    super(_bindingComponent, _root, 0);
    this.mustTabLl = mustTabLl;
    this.mustViewPager = mustViewPager;
  }
}
