/*
 * Forwards each ViewPager2 page selection to MainActivity.updateTabSelection, so the highlighted
 * tab icon and title follow the visible page.
 */
package com.welveno.map.ui.main;

import androidx.viewpager2.widget.ViewPager2;

public final class MainActivity$initViews$3 extends ViewPager2.OnPageChangeCallback {

    public final MainActivity activity;

    public MainActivity$initViews$3(MainActivity activit) {
        this.activity = activit;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.updateTabSelection(position);
    }
}
