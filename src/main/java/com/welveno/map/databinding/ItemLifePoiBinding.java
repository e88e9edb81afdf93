/*
 * Abstract binding exposing a background ImageFilterView, an ImageView corner view and distance
 * and title TextViews, each assigned once in the constructor; the base constructor is given zero
 * observable fields, so nothing is observed for changes.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLifePoiBinding extends ViewDataBinding {
  public final ImageFilterView lifePoiBg;

  public final ImageView nearPoiCorner;

  public final TextView distance;

  public final TextView title;

  public ItemLifePoiBinding(Object _bindingComponent, View _root,
      ImageFilterView lifePoiBg, ImageView nearPoiCorner, TextView distance, TextView title) {
    super(_bindingComponent, _root, 0);
    this.lifePoiBg = lifePoiBg;
    this.nearPoiCorner = nearPoiCorner;
    this.distance = distance;
    this.title = title;
  }
}
