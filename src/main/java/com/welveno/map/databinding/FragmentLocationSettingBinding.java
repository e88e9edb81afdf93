/*
 * Holds the views of a fragment layout: a TextView, a FrameLayout, three ImageViews and three
 * TextViews named in matching pairs, a RecyclerView and a top bar. A protected constructor fixes
 * each one in a final field.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLocationSettingBinding extends ViewDataBinding {

    public final TextView btnAddAddress;

    public final FrameLayout flAd;

    /**
     * The image and text fields share name stems (Company, Home, School), but this class links
     * them only by naming, so the caller must keep updates to each pair in step.
     */
    public final ImageView ivEditCompanyAddress;

    public final ImageView ivEditHomeAddress;

    public final ImageView ivEditSchoolAddress;

    public final RecyclerView recyclerView;

    public final View topBar;

    public final TextView tvCompanyAddress;

    public final TextView tvHomeAddress;

    public final TextView tvSchoolAddress;

    protected FragmentLocationSettingBinding(Object _bindingComponent, View _root
        , TextView btnAddAddress, FrameLayout flAd, ImageView ivEditCompanyAddress
        , ImageView ivEditHomeAddress, ImageView ivEditSchoolAddress, RecyclerView recyclerView
        , View topBar, TextView tvCompanyAddress, TextView tvHomeAddress
        , TextView tvSchoolAddress) {
        // With 0 here, no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.btnAddAddress = btnAddAddress;
        this.flAd = flAd;
        this.ivEditCompanyAddress = ivEditCompanyAddress;
        this.ivEditHomeAddress = ivEditHomeAddress;
        this.ivEditSchoolAddress = ivEditSchoolAddress;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
        this.tvCompanyAddress = tvCompanyAddress;
        this.tvHomeAddress = tvHomeAddress;
        this.tvSchoolAddress = tvSchoolAddress;
    }

}
