/*
 * Abstract binding exposing an ImageFilterView and distance and title TextViews, each set once at
 * construction; the base constructor is given zero observable fields.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ItemLifePoiAdBinding extends ViewDataBinding {
  public static final int defaultFlags = 0;

  public final ImageFilterView lifePoiBg;

  public final TextView distance;

  public final TextView title;

  public ItemLifePoiAdBinding(Object _bindingComponent, View _root,
      ImageFilterView lifePoiBg, ShapeTextView nearPoiCorner, TextView distance, TextView title) {
    super(_bindingComponent, _root, 0);
    this.lifePoiBg = lifePoiBg;
    this.distance = distance;
    this.title = title;
  }

  /**
   * Returns the binding already on the view, so a recycled row is not bound twice.
   */
  public static ItemLifePoiAdBinding bind(View view) {
    // The generic result is cast to this type on return, so a view whose layout binds to another
    // class fails here with a ClassCastException.
    return DataBindingUtil.bind(view);
  }
}
