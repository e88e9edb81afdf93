/*
 * Sets up a two-tab travel page. A ViewPager gets its pages from HomeTabPageAdapter, and a
 * TravelTabAdapter tab strip is built over the same two HomeTabBean entries ("1" and "2"). A
 * page-change listener keeps the strip's selected index in step with the pager. A location event
 * with a non-empty city puts that city in the title and starts its marquee.
 */
package com.welveno.map.ui.main;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.databinding.FragmentTravelBinding;
import com.welveno.map.event.LocationSuccessEvent;
import com.welveno.map.net.bean.HomeTabBean;
import com.welveno.map.ui.BaseFragment;
import com.welveno.map.ui.adapter.HomeTabPageAdapter;
import com.welveno.map.ui.adapter.TravelTabAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import ext.ViewExt;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class TravelFragment extends BaseFragment<FragmentTravelBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_travel;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBarWith = ImmersionBar.with(requireActivity());
        immersionBarWith.statusBarView(getDataBinding().vStatusBar);
        immersionBarWith.init();
        // The same list instance backs both the tab strip and the pager adapter, so tab and page
        // positions line up: index 0 is id "1" and index 1 is id "2".
        ArrayList mCategory = new ArrayList();
        mCategory.add(new HomeTabBean("1", "景点", null, null));
        mCategory.add(new HomeTabBean("2", "美食", null, null));
        FragmentTravelBinding fragmentTravelBinding = getDataBinding();
        // Detaches any existing adapter before the new pages are attached.
        getDataBinding().viewPager.setAdapter(null);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ViewPager viewPager2 = getDataBinding().viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager2");
        final TravelTabAdapter travelTabAdapter = new TravelTabAdapter(requireContext, mCategory, viewPager2);
        FragmentTravelBinding fragmentTravelBinding2 = getDataBinding();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Using the child fragment manager scopes the page fragments to this fragment's lifecycle.
        HomeTabPageAdapter homeTabPageAdapter = new HomeTabPageAdapter(mCategory, childFragmentManager);
        fragmentTravelBinding2.viewPager.setAdapter(homeTabPageAdapter);
        getDataBinding().tabLayout.setUpWithAdapter(travelTabAdapter);
        FragmentTravelBinding fragmentTravelBinding3 = getDataBinding();
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public final void onPageScrollStateChanged(int state) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public final void onPageSelected(int position) {
                // Reads the old index before overwriting it, so both tabs get redrawn. For
                // example, on a switch from page 0 to page 1, selectedIndex becomes 1 and rows 0
                // and 1 are both refreshed.
                int iOldPosition = travelTabAdapter.selectedIndex;
                travelTabAdapter.selectedIndex = position;
                travelTabAdapter.notifyItemChanged(iOldPosition);
                travelTabAdapter.notifyItemChanged(position);
            }
        };
        fragmentTravelBinding3.viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLocationSuccess(LocationSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // An empty city name is ignored, so the current title stays.
        if (event.getCity().length() > 0) {
            getDataBinding().titleText.setText(event.getCity());
            TextView tvTitle = getDataBinding().titleText;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
            // Started after the new text is set, so the marquee scrolls the new city name.
            ViewExt.startMarquee(tvTitle);
        }
    }

    @Override
    public final void loadData() {
    }
}
