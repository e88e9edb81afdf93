/*
 * Holds the views of a fragment layout: an ImageView, a FrameLayout, four shape-styled
 * RelativeLayouts, a TextView and a top bar. A protected constructor fixes each one in a final
 * field.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;

public abstract class FragmentMyBinding extends ViewDataBinding {

    public final ImageView btnBanner;

    public final FrameLayout flAd;

    public final ShapeRelativeLayout llAbout;

    public final ShapeRelativeLayout llFeedback;

    public final ShapeRelativeLayout llPrivate;

    /**
     * Unlike the other ll fields, llService is a TextView, so ShapeRelativeLayout methods are not
     * available on it.
     */
    public final TextView llService;

    public final ShapeRelativeLayout llUser;

    public final View topBar;

    protected FragmentMyBinding(Object _bindingComponent, View _root
        , ImageView btnBanner, FrameLayout flAd, ShapeRelativeLayout llAbout
        , ShapeRelativeLayout llFeedback, ShapeRelativeLayout llPrivate, TextView llService
        , ShapeRelativeLayout llUser, View topBar) {
        // No observable local fields.
        super(_bindingComponent, _root, 0);
        this.btnBanner = btnBanner;
        this.flAd = flAd;
        this.llAbout = llAbout;
        this.llFeedback = llFeedback;
        this.llPrivate = llPrivate;
        this.llService = llService;
        this.llUser = llUser;
        this.topBar = topBar;
    }

}
