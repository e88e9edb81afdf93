/*
 * Serves the ViewPager2's pages from the activity's mTabFragments list, so the pager and the tab
 * bar use one list. getItemCount returns the list's size and createFragment returns the fragment
 * at the requested position. Both methods throw an uninitialized-property exception if the list
 * has not been assigned, so this adapter must be attached only after initViews fills it.
 */
package com.welveno.map.ui.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class MainActivity$initViews$2 extends FragmentStateAdapter {

    public final MainActivity activity;

    public MainActivity$initViews$2(MainActivity activit) {
        super(activit);
        this.activity = activit;
    }

    @Override
    public final Fragment createFragment(int position) {
        ArrayList list = activity.mTabFragments;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
            throw null;
        } else {
            Object fragment = list.get(position);
            Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
            return (Fragment) fragment;
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList list = activity.mTabFragments;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
            throw null;
        } else {
            return list.size();
        }
    }
}
