/*
 * Holds typed references to the about screen's views in the manner of Android data binding. The
 * constructor receives the root and each view and keeps them in final fields for the screen to
 * use.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveno.android.extrainfo.ExtraInfoLayout;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    /**
     * The about screen's list of extra-info entries.
     */
    public final ExtraInfoLayout extraInfoLayout;
    public final ImageView ivBack;
    public final RelativeLayout rlTop;
    public final TextView tvCacheSize;
    public final TextView tvChannel;
    public final TextView tvVersion;

    public ActivityAboutBinding(Object _bindingComponent, View _root, ExtraInfoLayout extraInfoLayout, ImageView ivBack, RelativeLayout rlTop, TextView tvCacheSize, TextView tvChannel, TextView tvVersion) {
        // The 0 tells ViewDataBinding that there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.extraInfoLayout = extraInfoLayout;
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.tvCacheSize = tvCacheSize;
        this.tvChannel = tvChannel;
        this.tvVersion = tvVersion;
    }
}
