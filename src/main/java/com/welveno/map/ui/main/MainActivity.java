/*
 * Hosts the three-tab main screen. initViews first starts a workflow of interstitial nodes, plus a
 * dialog node before privacy consent. It then fills parallel lists of tab icons, titles and
 * fragments, inflates one tab view per fragment into the tab bar, and attaches a ViewPager2
 * adapter and page callback that read the same lists. Pager page changes call updateTabSelection
 * to mark the matching tab. agreePrivacy records consent with the map SDK and posts
 * FlowCompleteEvent, which MainFragment listens for to create its map late.
 */
package com.welveno.map.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.action.MainActivityLoadCoroutine;
import app.ui.action.ViewModelCreator;

import callback.DialogNodeCallback;

import kotlin.collections.builders.ListBuilder;

import com.amap.api.maps.MapsInitializer;
import org.koin.java.KoinJavaComponent;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.android.ad.repository.localcache.AdLocalCache;
import com.welveno.map.databinding.ActivityMainBinding;
import com.welveno.map.databinding.ItemMainTabBinding;
import com.welveno.map.event.FlowCompleteEvent;
import com.welveno.map.event.TargetHomeEvent;
import com.welveno.map.ui.BaseActivity;
import com.welveno.map.ui.viewmodel.TabSwitchInsertAdViewModel;
import com.jsddx.angelmap.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ext.KotlinExt;

import kotlin.LazyKt;

import coil.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import ui.TabClickListener;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.util.Util;

import workflow.DialogNode;
import workflow.ImageLoaderProvider;
import workflow.InterstitialNode;
import workflow.WorkFlow;
import workflow.WorkFlowCallback;
import workflow.WorkNode;

public final class MainActivity extends BaseActivity<ActivityMainBinding> implements ImageLoaderProvider, DialogNodeCallback {
    public static final int defaultTabIndex = 0;

    /**
     * These are parallel lists indexed by tab position, so entry i of each describes tab i. They
     * stay unassigned until initViews, and each reader throws an uninitialized-property exception
     * if used earlier.
     */
    public ArrayList mTabIconResIds;
    public ArrayList mTabTitles;
    public ArrayList mTabFragments;

    /**
     * The view model is created on first getValue without locking (LazyThreadSafetyMode.NONE), so
     * it must only be reached from the main thread; the field below exposes the same Lazy under a
     * typed name.
     */
    public final Lazy tabSwitchViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, 0));
    public final Lazy<TabSwitchInsertAdViewModel> tabSwitchViewModel = tabSwitchViewModel$delegate;

    @Override
    public final ImageLoader getImageLoader() {
        return KoinJavaComponent.get(ImageLoader.class);
    }

    @Override
    public final void onDestroy() {
        // Clear Glide's in-memory caches
        com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(this);
        // Glide's memory clearing must run on the main thread, and this assertion throws at once
        // if onDestroy runs elsewhere.
        Util.assertMainThread();
        glide.clearMemory();
        glide.getBitmapPool().clearMemory();
        synchronized (glide.getArrayPool()) {
            glide.getArrayPool().clearMemory();
        }
        // The cleanup coroutine is queued on the activity's lifecycle scope before the superclass
        // teardown runs.
        KotlinExt.executeSuspendTask(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new MainActivityLoadCoroutine(this), 3);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSetHomeRemoteEvent(TargetHomeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        getDataBinding()
                .mustViewPager
                .setCurrentItem(event.getIndex(), false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initData() {
    }

    /**
     * Order matters here: the workflow starts first, the three tab lists are filled next, and only
     * then are the adapter and page callback attached, because both read mTabFragments. Tab 0 is
     * seeded in shownAds as not yet shown.
     */
    @Override
    public final void initViews() {
        ((TabSwitchInsertAdViewModel) tabSwitchViewModel$delegate.getValue())
                .shownAds.put(Integer.valueOf(0), Boolean.valueOf(false));
        // Two interstitial nodes are always added. Without privacy consent, a dialog node and a
        // third interstitial follow, giving four nodes instead of two.
        ListBuilder nodes = new ListBuilder();
        nodes.add(new InterstitialNode(this));
        nodes.add(new InterstitialNode(this));
        if (!AdLocalCache.INSTANCE.isPrivacyAgree()) {
            nodes.add(new DialogNode(this, this, 0));
            nodes.add(new InterstitialNode(this));
        }
        WorkFlow workFlow = new WorkFlow(KotlinExt.toNodeList(nodes), new WorkFlowCallback(this, 1));

        // Start with the first node that is ready to run
        Iterator nodeIterator = workFlow.nodes.iterator();
        Object candidate;
        // Scans the nodes in insertion order and stops at the first whose canShow() is true, so
        // earlier nodes that decline are skipped rather than removed.
        do {
            if (!nodeIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = nodeIterator.next();
        } while (!((WorkNode) candidate).canShow());
        WorkNode firstNode = (WorkNode) candidate;
        // The chosen node is stored before it runs, so the workflow already points at it when
        // enter() calls back into it; if no node is ready it is set to null and nothing runs.
        workFlow.currentNode = firstNode;
        if (firstNode != null) {
            firstNode.enter(workFlow);
        }

        mTabIconResIds = KotlinExt.asArrayList(new Integer[]{R.drawable.ic_tab_0, R.drawable.ic_tab_1, R.drawable.ic_tab_2});
        mTabTitles = KotlinExt.asArrayList(new String[]{"出行", "周边", "我的"});
        mTabFragments = KotlinExt.asArrayList(new Fragment[]{new MainFragment(), new TravelFragment(), new MyFragment()});
        int index = 0;
        Iterator fragmentIterator = mTabFragments.iterator();

        while (fragmentIterator.hasNext()) {
            Object item = fragmentIterator.next();
            // index only goes negative after int overflow; the guard throws instead of reading a
            // negative position.
            if (index < 0) {
                KotlinExt.throwIndexOverflow();
                throw null;
            }

            Fragment f = (Fragment) item;
            ItemMainTabBinding tabBinding = ItemMainTabBinding.inflate(LayoutInflater.from(this));
            Intrinsics.checkNotNullExpressionValue(tabBinding, "inflate(...)");
            View root = tabBinding.getRoot();
            // Width 0 with weight 1 and MATCH_PARENT (-1) height gives each tab an equal share of
            // the bar, a third each for three tabs.
            root.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0F));
            if (mTabIconResIds == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTabIconResIds");
                throw null;
            }

            Object iconResId = mTabIconResIds.get(index);
            Intrinsics.checkNotNullExpressionValue(iconResId, "get(...)");
            int iconRes = ((Number) iconResId).intValue();
            tabBinding.icon.setImageResource(iconRes);
            if (mTabTitles == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTabTitles");
                throw null;
            }

            CharSequence title = (CharSequence) mTabTitles.get(index);
            tabBinding.title.setText(title);
            // Only tab 0 starts highlighted, matching ViewPager2's initial page 0.
            if (index == 0) {
                tabBinding.icon.setSelected(true);
                tabBinding.title.setSelected(true);
            }

            root.setOnClickListener(new TabClickListener(index, 2, this));
            // Tab views are added in fragment order, so child i of mustTabLl is tab i, which
            // updateTabSelection relies on.
            getDataBinding().mustTabLl.addView(root);
            ++index;
        }

        Collection fragments = mTabFragments;
        if (fragments == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
            throw null;
        }
        // The offscreen limit equals the tab count (3), so every page can stay attached while
        // another is shown. The empty check matters because ViewPager2 throws for a limit of 0.
        if (!fragments.isEmpty()) {
            int size = mTabFragments.size();
            getDataBinding().mustViewPager.setOffscreenPageLimit(size);
        }

        ActivityMainBinding binding = getDataBinding();
        MainActivity$initViews$2 adapter = new MainActivity$initViews$2(this);
        binding.mustViewPager.setAdapter(adapter);
        // Swiping is off, so pages change only through setCurrentItem calls such as the one in
        // onSetHomeRemoteEvent.
        getDataBinding().mustViewPager.setUserInputEnabled(false);
        binding = getDataBinding();
        MainActivity$initViews$3 callback = new MainActivity$initViews$3(this);
        binding.mustViewPager.registerOnPageChangeCallback(callback);
    }

    public final void agreePrivacy() {
        // The map SDK's privacy-shown and privacy-agreed flags are set before FlowCompleteEvent is
        // posted, so MainFragment's delayed map creation sees consent already recorded.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        EventBus.getDefault().post(new FlowCompleteEvent(0));
    }

    /**
     * Each tab view is fetched by child position, and only the tab whose index equals
     * selectedIndex is selected. For example, 2 clears tabs 0 and 1, and an index outside 0..2
     * clears every tab. Missing views are skipped by the null checks.
     */
    public final void updateTabSelection(int selectedIndex) {
        Iterable list = mTabFragments;
        int index = 0;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
            throw null;
        }
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (index < 0) {
                KotlinExt.throwIndexOverflow();
                throw null;
            }

            Fragment fragment = (Fragment) item;
            View tabView = getDataBinding().mustTabLl.getChildAt(index);
            ImageView ivIcon = (ImageView) tabView.findViewById(R.id.must_icon_iv);
            TextView tvTitle = (TextView) tabView.findViewById(R.id.must_title_tv);
            if (ivIcon != null) {
                ivIcon.setSelected(index == selectedIndex);
            }

            if (tvTitle != null) {
                tvTitle.setSelected(index == selectedIndex);
            }

            ++index;
        }
    }

    public MainActivity() {
    }
}
