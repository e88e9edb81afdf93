/*
 * Holds the views of a layout with a back ImageView, a LinearLayout, a shape-styled
 * RelativeLayout, a RecyclerView, a title TextView and a plain View. Each is fixed in a final
 * field by the constructor of a subclass.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeRelativeLayout;

public abstract class ActivityLifePoiSearchBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final LinearLayout layoutEmpty;
    public final ShapeRelativeLayout layoutSearchResult;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;
    /**
     * This field is typed only as View, so callers that need a specific widget must cast it.
     */
    public final View view;

    public ActivityLifePoiSearchBinding(Object _bindingComponent, View _root, ImageView btnBack, LinearLayout layoutEmpty, ShapeRelativeLayout layoutSearchResult, RecyclerView recyclerView, TextView tvTitle, View view) {
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.layoutEmpty = layoutEmpty;
        this.layoutSearchResult = layoutSearchResult;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.view = view;
    }
}
