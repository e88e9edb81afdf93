/*
 * Pages one SearchHistoryChildFragment per tab and hands each the tab's type as its id argument.
 * The tab list is kept by reference and getCount reads it live, so a caller that changes it must
 * notify the adapter.
 */
package com.welveno.map.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welveno.map.net.bean.HomeTabBean;
import com.welveno.map.ui.main.fragment.SearchHistoryChildFragment;

import java.util.ArrayList;
import java.util.List;

public final class SearchTypeAdapter extends FragmentLazyPagerAdapter {
    public final List<HomeTabBean> tabs;

    public SearchTypeAdapter(ArrayList<HomeTabBean> list, FragmentManager fm) {
        // With this behaviour only the visible fragment is resumed; the other fragments stop at
        // the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = list;
    }

    @Override
    public final int getCount() {
        return tabs.size();
    }

    @Override
    public final Fragment getItem(int position) {
        HomeTabBean current = tabs.get(position);
        // A null type becomes an empty id rather than a missing argument.
        String id = "";
        if (current.getType() != null) {
            id = current.getType();
        }
        Fragment fragment = new SearchHistoryChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("layout", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return "tab";
    }
}
