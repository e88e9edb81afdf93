/*
 * Carries the views of a form layout: a shape-styled commit text view, two AppCompat edit texts, a
 * back ImageView, a top RelativeLayout and a TextView label. Each view is fixed in a final field
 * when a subclass constructs the binding.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public final ShapeTextView btCommit;
    /**
     * etContact and etContent share one type and sit side by side in the constructor, so swapping
     * those two arguments would silently cross the fields.
     */
    public final AppCompatEditText etContact;
    public final AppCompatEditText etContent;
    public final ImageView ivBack;
    public final RelativeLayout rlTop;
    public final TextView tvSize;

    public ActivityFeedbackBinding(Object _bindingComponent, View _root, ShapeTextView btCommit, AppCompatEditText etContact, AppCompatEditText etContent, ImageView ivBack, RelativeLayout rlTop, TextView tvSize) {
        super(_bindingComponent, _root, 0);
        this.btCommit = btCommit;
        this.etContact = etContact;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.tvSize = tvSize;
    }
}
