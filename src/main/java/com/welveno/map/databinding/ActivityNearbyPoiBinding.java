/*
 * Holds the views of a list layout in final fields set once by a subclass constructor: a back
 * ImageView, a second ImageView, a RecyclerView, a top bar and two TextView labels.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNearbyPoiBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final ImageView ivBg;
    public final RecyclerView rcvView;
    public final View topBar;
    public final TextView tvLifeLocal;
    public final TextView tvTitle;

    public ActivityNearbyPoiBinding(Object _bindingComponent, View _root, ImageView btnBack, ImageView ivBg, RecyclerView rcvView, View topBar, TextView tvLifeLocal, TextView tvTitle) {
        // The trailing 0 registers no observable local fields.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.ivBg = ivBg;
        this.rcvView = rcvView;
        this.topBar = topBar;
        this.tvLifeLocal = tvLifeLocal;
        this.tvTitle = tvTitle;
    }
}
