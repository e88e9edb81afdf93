/*
 * Keeps the views of a layout built around a map: a back ImageView, a shape-styled LinearLayout, a
 * MapView, a top bar and three TextView labels. Each is held in a final field set by a subclass
 * constructor.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.amap.api.maps.MapView;

public abstract class ActivityNavDestinationBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final ShapeLinearLayout btnGo;
    /**
     * This binding makes no MapView lifecycle calls of its own.
     */
    public final MapView mapView;
    public final View topBar;
    public final TextView tvAddress;
    public final TextView tvDestination;
    public final TextView tvDistance;

    public ActivityNavDestinationBinding(Object _bindingComponent, View _root, ImageView btnBack, ShapeLinearLayout btnGo, MapView mapView, View topBar, TextView tvAddress, TextView tvDestination, TextView tvDistance) {
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.btnGo = btnGo;
        this.mapView = mapView;
        this.topBar = topBar;
        this.tvAddress = tvAddress;
        this.tvDestination = tvDestination;
        this.tvDistance = tvDistance;
    }
}
