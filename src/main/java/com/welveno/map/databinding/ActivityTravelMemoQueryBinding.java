/*
 * Holds the views one screen exposes: an optional black title-bar binding and two shape text
 * views. A subclass finds the views and passes them to the constructor, which stores them in final
 * fields that are never reassigned.
 */
package com.welveno.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

@SuppressWarnings("unused")
public abstract class ActivityTravelMemoQueryBinding extends ViewDataBinding {

    @Nullable
    public final IncludeTitleBarBlackBinding titleBar;
    /** The title bar under the name the screen reads. */
    @Nullable
    public final IncludeTitleBarBlackBinding includeTitleBar;
    @NonNull
    public final ShapeTextView tvMemoContent;
    @NonNull
    public final ShapeTextView tvMemoTitle;

    public ActivityTravelMemoQueryBinding(Object _bindingComponent, View _root
        , IncludeTitleBarBlackBinding titleBar, ShapeTextView tvMemoContent, ShapeTextView tvMemoTitle) {
        super(_bindingComponent, _root, 0);
        this.titleBar = titleBar;
        // Both names refer to one binding object, so both are null together when the bar is
        // missing.
        this.includeTitleBar = titleBar;
        this.tvMemoContent = tvMemoContent;
        this.tvMemoTitle = tvMemoTitle;
    }
}
