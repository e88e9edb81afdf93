/*
 * Gives direct field access to the views of a layout: a back ImageView, an AppCompat text input,
 * two more ImageViews, two LinearLayouts, a shape-styled LinearLayout, two RecyclerViews and a top
 * bar. A subclass passes each view in once through the constructor, and the final fields never
 * change.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final AppCompatEditText editLocation;
    public final ImageView ivClear;
    public final ImageView ivDelete;
    public final LinearLayout layoutEmpty;
    public final ShapeLinearLayout llContent;
    public final LinearLayout llHistory;
    /**
     * recyclerView and recyclerViewHistory share a type and are adjacent in the constructor, so
     * their argument order alone decides which list each field names.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewHistory;
    public final View topBar;

    public ActivityLocationSearchBinding(Object _bindingComponent, View _root, ImageView btnBack, AppCompatEditText editLocation, ImageView ivClear, ImageView ivDelete, LinearLayout layoutEmpty, ShapeLinearLayout llContent, LinearLayout llHistory, RecyclerView recyclerView, RecyclerView recyclerViewHistory, View topBar) {
        // Zero means no observable local fields.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.editLocation = editLocation;
        this.ivClear = ivClear;
        this.ivDelete = ivDelete;
        this.layoutEmpty = layoutEmpty;
        this.llContent = llContent;
        this.llHistory = llHistory;
        this.recyclerView = recyclerView;
        this.recyclerViewHistory = recyclerViewHistory;
        this.topBar = topBar;
    }
}
