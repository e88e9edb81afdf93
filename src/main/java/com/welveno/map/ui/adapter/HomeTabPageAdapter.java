/*
 * Supplies one HomeVpFragment page per home tab. Each page gets the tab's type as its id argument
 * and a layout flag of false.
 */
package com.welveno.map.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welveno.map.net.bean.HomeTabBean;
import com.welveno.map.ui.main.fragment.HomeVpFragment;

import java.util.ArrayList;
import java.util.List;

public final class HomeTabPageAdapter extends FragmentLazyPagerAdapter {
    public final List<HomeTabBean> tabs;

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.tabs.size();
    }

    public HomeTabPageAdapter(ArrayList arrayList, FragmentManager fragmentManager) {
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible page reaches the resumed state.
        super(fragmentManager, 1);
        this.tabs = arrayList;
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public final Fragment getItem(int position) {
        String str;
        HomeTabBean homeTabBean = this.tabs.get(position);
        String type = homeTabBean.getType();
        // A null tab type becomes an empty string, so the fragment always gets a non-null id
        // argument.
        if (type == null) {
            str = "";
        } else {
            str = type;
        }
        Fragment fragment = new HomeVpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", str);
        bundle.putBoolean("layout", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int position) {
        // Every page reports the same title, "tab"; the visible tab names come from HomeTabAdapter
        // instead.
        return "tab";
    }
}
