/*
 * Holds the views of a fragment layout: a MapView, a RecyclerView, a SmartRefreshLayout, two
 * shape-styled TextViews, a shape-styled FrameLayout, a shape-styled LinearLayout and three
 * TextViews. Each reference is set once by a protected constructor and cannot be swapped
 * afterwards.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.amap.api.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSpecialMainBinding extends ViewDataBinding {

    public final TextView mustBottomLoadTv;

    public final ShapeTextView mustCuisineShapeTv;

    public final ShapeFrameLayout mustLocationAny;

    public final TextView mustMapReviewVersionTv;

    /**
     * This is only a reference, and this class makes no MapView lifecycle calls.
     */
    public final MapView mustMapView;

    public final RecyclerView mustRecyclerView;

    public final ShapeTextView mustScenicShapeTv;

    public final ShapeLinearLayout mustSearchAny;

    public final TextView mustSearchTv;

    /**
     * The binding never starts or finishes a refresh or load itself, so the caller drives the
     * SmartRefreshLayout state through this field.
     */
    public final SmartRefreshLayout mustSmartRefreshLayout;

    protected FragmentSpecialMainBinding(Object _bindingComponent, View _root
        , TextView mustBottomLoadTv, ShapeTextView mustCuisineShapeTv, ShapeFrameLayout mustLocationAny
        , TextView mustMapReviewVersionTv, MapView mustMapView, RecyclerView mustRecyclerView
        , ShapeTextView mustScenicShapeTv, ShapeLinearLayout mustSearchAny, TextView mustSearchTv
        , SmartRefreshLayout mustSmartRefreshLayout) {
        // With 0 local fields, no observable values are watched.
        super(_bindingComponent, _root, 0);
        this.mustBottomLoadTv = mustBottomLoadTv;
        this.mustCuisineShapeTv = mustCuisineShapeTv;
        this.mustLocationAny = mustLocationAny;
        this.mustMapReviewVersionTv = mustMapReviewVersionTv;
        this.mustMapView = mustMapView;
        this.mustRecyclerView = mustRecyclerView;
        this.mustScenicShapeTv = mustScenicShapeTv;
        this.mustSearchAny = mustSearchAny;
        this.mustSearchTv = mustSearchTv;
        this.mustSmartRefreshLayout = mustSmartRefreshLayout;
    }

}
