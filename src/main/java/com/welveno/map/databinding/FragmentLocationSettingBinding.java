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

    public final ImageView ivEditCompanyAddress;

    public final ImageView ivEditHomeAddress;

    public final ImageView ivEditSchoolAddress;

    public final RecyclerView recyclerView;

    public final View topBar;

    public final TextView tvAddCompany;

    public final TextView tvAddHome;

    public final TextView tvAddSchool;

    protected FragmentLocationSettingBinding(Object _bindingComponent, View _root
        , TextView btnAddAddress, FrameLayout flAd, ImageView ivEditCompanyAddress
        , ImageView ivEditHomeAddress, ImageView ivEditSchoolAddress, RecyclerView recyclerView
        , View topBar, TextView tvAddCompany, TextView tvAddHome
        , TextView tvAddSchool) {
        super(_bindingComponent, _root, 0);
        this.btnAddAddress = btnAddAddress;
        this.flAd = flAd;
        this.ivEditCompanyAddress = ivEditCompanyAddress;
        this.ivEditHomeAddress = ivEditHomeAddress;
        this.ivEditSchoolAddress = ivEditSchoolAddress;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
        this.tvAddCompany = tvAddCompany;
        this.tvAddHome = tvAddHome;
        this.tvAddSchool = tvAddSchool;
    }

}
