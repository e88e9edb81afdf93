/*
 * Abstract binding exposing address, distance and title TextViews, each assigned once in the
 * constructor; the base constructor is told there are no observable fields.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPoiSearchBinding extends ViewDataBinding {
  public final TextView address;

  public final TextView distance;

  public final TextView title;

  public ItemPoiSearchBinding(Object _bindingComponent, View _root,
      TextView address, TextView distance, TextView title) {
    super(_bindingComponent, _root, 0);
    this.address = address;
    this.distance = distance;
    this.title = title;
  }
}
