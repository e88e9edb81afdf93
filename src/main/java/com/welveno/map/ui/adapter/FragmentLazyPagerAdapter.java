/*
 * Thin pager base that only forwards the fragment manager and behavior flag to
 * FragmentPagerAdapter; subclasses supply the pages and the count.
 */
package com.welveno.map.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class FragmentLazyPagerAdapter extends FragmentPagerAdapter {
    public FragmentLazyPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }
}
