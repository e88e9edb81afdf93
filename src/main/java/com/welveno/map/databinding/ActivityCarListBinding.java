/*
 * Abstract binding for the car list screen that holds its back button, add area, recycler list and
 * top bar as final fields. The implementing class supplies the views, and the 0 passed to
 * ViewDataBinding declares no observed local fields.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;

public abstract class ActivityCarListBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ShapeFrameLayout layoutAdd;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlTop;

    public ActivityCarListBinding(Object _bindingComponent, View _root, ImageView iv_back, ShapeFrameLayout layoutAdd, RecyclerView recyclerView, RelativeLayout rl_top) {
        super(_bindingComponent, _root, 0);
        this.ivBack = iv_back;
        this.layoutAdd = layoutAdd;
        this.recyclerView = recyclerView;
        this.rlTop = rl_top;
    }
}
