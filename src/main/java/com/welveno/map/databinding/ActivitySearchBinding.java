/*
 * Collects the views of a search layout: a text input, three ImageViews, two LinearLayouts, a
 * shape-styled RelativeLayout, a RecyclerView, a custom RecyclerTabLayout, a plain View and a
 * ViewPager. A subclass supplies every view to the constructor, which stores each in a final
 * field, so callers reach the views without ID lookups.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeRelativeLayout;
import com.welveno.map.views.RecyclerTabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final AppCompatEditText editLocation;
    public final ImageView imgDelete;
    public final ImageView ivClear;
    public final LinearLayout layoutEmpty;
    public final LinearLayout layoutHistory;
    public final ShapeRelativeLayout layoutSearchResult;
    public final RecyclerView recyclerView;
    public final RecyclerTabLayout tabLayout;
    /**
     * This is a plain View, so cast it before using any widget methods.
     */
    public final View view;
    /**
     * Declared as androidx ViewPager, so only the ViewPager API is reachable through this field.
     */
    public final ViewPager viewPager2;

    public ActivitySearchBinding(Object _bindingComponent, View _root, ImageView btnBack, AppCompatEditText editLocation, ImageView imgDelete, ImageView ivClear, LinearLayout layoutEmpty, LinearLayout layoutHistory, ShapeRelativeLayout layoutSearchResult, RecyclerView recyclerView, RecyclerTabLayout tabLayout, View view, ViewPager viewPager2) {
        // With 0 local fields, nothing observable is tracked.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.editLocation = editLocation;
        this.imgDelete = imgDelete;
        this.ivClear = ivClear;
        this.layoutEmpty = layoutEmpty;
        this.layoutHistory = layoutHistory;
        this.layoutSearchResult = layoutSearchResult;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.view = view;
        this.viewPager2 = viewPager2;
    }
}
