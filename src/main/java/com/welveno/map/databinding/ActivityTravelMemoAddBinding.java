/*
 * Holds the views of a form layout: two AppCompat inputs, a nested title bar binding, a
 * shape-styled TextView and a TextView label. Three of its fields are second names for constructor
 * arguments and are set alongside the originals.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityTravelMemoAddBinding extends ViewDataBinding {
    public final AppCompatEditText etMemoContent;
    public final AppCompatEditText etMemoTitle;
    public final IncludeTitleBarBlackBinding titleBar;
    /** The title bar under the name the screen reads. */
    public final IncludeTitleBarBlackBinding includeTitleBar;
    public final AppCompatEditText etTitle;
    public final AppCompatEditText etContent;
    public final ShapeTextView tvMemoSave;
    public final TextView tvSize;

    public ActivityTravelMemoAddBinding(Object _bindingComponent, View _root, AppCompatEditText etMemoContent, AppCompatEditText etMemoTitle, IncludeTitleBarBlackBinding titleBar, ShapeTextView tvMemoSave, TextView tvSize) {
        // No observable local fields are declared.
        super(_bindingComponent, _root, 0);
        this.etMemoContent = etMemoContent;
        this.etMemoTitle = etMemoTitle;
        this.titleBar = titleBar;
        this.includeTitleBar = titleBar;
        // etTitle and etContent mirror etMemoTitle and etMemoContent. The constructor takes
        // content before title, so swapping those arguments would cross both pairs.
        this.etTitle = etMemoTitle;
        this.etContent = etMemoContent;
        this.tvMemoSave = tvMemoSave;
        this.tvSize = tvSize;
    }
}
