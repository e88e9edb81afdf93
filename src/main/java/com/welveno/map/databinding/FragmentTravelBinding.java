/*
 * Holds the four views the travel fragment binding exposes: a RecyclerTabLayout, a title TextView,
 * a status-bar View and a ViewPager.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welveno.map.views.RecyclerTabLayout;

public abstract class FragmentTravelBinding extends ViewDataBinding {

    public final RecyclerTabLayout tabLayout;

    public final TextView titleText;

    public final View vStatusBar;

    public final ViewPager viewPager;

    public FragmentTravelBinding(Object _bindingComponent, View _root
        , RecyclerTabLayout tabLayout, TextView titleText, View vStatusBar
        , ViewPager viewPager) {
        // The 0 means ViewDataBinding tracks no observable fields for this binding.
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.vStatusBar = vStatusBar;
        this.viewPager = viewPager;
    }

}
