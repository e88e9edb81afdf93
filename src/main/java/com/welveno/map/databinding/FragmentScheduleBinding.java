/*
 * Holds the three view references the schedule fragment binding exposes, a ShapeLinearLayout, a
 * ShapeTextView and a RecyclerView, and passes the root up to ViewDataBinding.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class FragmentScheduleBinding extends ViewDataBinding {

    public final ShapeLinearLayout mustAddAny;

    public final ShapeTextView mustManagerTv;

    public final RecyclerView mustRecyclerView;

    public FragmentScheduleBinding(Object _bindingComponent, View _root
        , ShapeLinearLayout mustAddAny, ShapeTextView mustManagerTv
        , RecyclerView mustRecyclerView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.mustAddAny = mustAddAny;
        this.mustManagerTv = mustManagerTv;
        this.mustRecyclerView = mustRecyclerView;
    }

}
