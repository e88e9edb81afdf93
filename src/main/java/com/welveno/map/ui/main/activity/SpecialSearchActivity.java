/*
 * Runs a keyword place search together with a travel-mode picker on one screen. initData builds
 * the SpecialSearchAdapter and its list, asks the SearchChildModel to search with the current
 * travel mode, and wires the back, clear-history, search and drive/walk/cycling buttons to
 * listeners. initView observes the view model's results. searchKeyword sends an asynchronous AMap
 * POI query for the current city, and onPoiSearched converts each returned item into a
 * SearchResultItem before handing the list to the adapter. updateTravelModeTabs saves travelMode
 * under NAVI_WAY and restyles the three tabs so that exactly one is highlighted.
 */
package com.welveno.map.ui.main.activity;

import kotlin.jvm.functions.Function1;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.init.AdLoaderKt;

import app.dialog.TipClickListener;
import app.map.MmkvStore;
import app.map.listener.ListHeader;
import app.map.listener.SearchEditorActionListener;
import app.map.listener.SpecialSearchClickListener;
import app.ui.action.AppLocation;
import app.ui.action.FunctionObserver;
import app.ui.action.ViewModelCreator;

import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.welveno.map.databinding.ActivitySpecialSearchBinding;
import com.welveno.map.ui.BaseActivity;
import com.welveno.map.ui.adapter.SpecialSearchAdapter;
import com.welveno.map.ui.adapter.SearchScrollListener;
import com.welveno.map.ui.viewmodel.SearchChildModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import java.util.ArrayList;

import search.SearchResultItem;

import scroll.ScheduleScrollCallback;

import ext.BuildersKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

public final class SpecialSearchActivity extends BaseActivity<ActivitySpecialSearchBinding> implements PoiSearchV2.OnPoiSearchListener {
    public static final int DEFAULT_TRAVEL_MODE;
    /**
     * The view model is created on the first getValue with LazyThreadSafetyMode.NONE, which takes
     * no lock, so getViewModel should only be called from the main thread.
     */
    public final Lazy viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, 5));
    public SpecialSearchAdapter adapter;
    public boolean firstLoad = true;

    /**
     *  默认为开车
     */
    public int travelMode;

    static {
        DEFAULT_TRAVEL_MODE = 0;
    }

    public final SearchChildModel getViewModel() {
        return (SearchChildModel) viewModelLazy.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_special_search;
    }

    @Override
    public final void initView() {
        // The observer is tied to this activity's lifecycle and passes each result to
        // SpecialSearchClickListener in mode 0. It stops receiving results once the activity is
        // destroyed.
        getViewModel().resultLiveData.observe(this, new FunctionObserver(5, (Function1) new SpecialSearchClickListener(this, 0)));
    }

    @Override
    public final void initData() {
        // 初始化状态栏
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.init();
        AdLoaderKt.loadInterstitialAd(14, this, null, null);
        adapter = new SpecialSearchAdapter(this);
        // A local copy lets the block below use the adapter without re-reading the field.
        SpecialSearchAdapter adapter = this.adapter;
        ScheduleScrollCallback scrollCallback = ScheduleScrollCallback.INSTANCE;
        RecyclerView recyclerView = getDataBinding().recyclerView;
        // If the binding has no list view, the list gets no adapter, layout manager or scroll
        // listener. The rest of the setup still runs.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(adapter.getActivity()));
            recyclerView.addOnScrollListener(new SearchScrollListener(scrollCallback, adapter, recyclerView));
        }
        // Loads the initial content for travelMode, which is still its default 0 at this point.
        getViewModel().search(travelMode);
        BuildersKt.setOnClick(getDataBinding().mustBackAny, new SpecialSearchClickListener(this, 1));
        // 输入设置
        SearchEditorActionListener searchEditorActionListener = new SearchEditorActionListener(getDataBinding(), this);
        getDataBinding().etSearch.setOnEditorActionListener(searchEditorActionListener);
        BuildersKt.setOnClick(getDataBinding().mustDeleteHistoryAny, new SpecialSearchClickListener(this, 2));
        BuildersKt.setOnClick(getDataBinding().mustSearchAny, new TipClickListener(6, getDataBinding(), this));
        // 出行方式监听
        FrameLayout driveLayout = getDataBinding().mustDriveAny;
        BuildersKt.setOnClick(driveLayout, new SpecialSearchClickListener(this,3));
        FrameLayout walkLayout = getDataBinding().mustWalkAny;
        BuildersKt.setOnClick(walkLayout, new SpecialSearchClickListener(this,4));
        FrameLayout cyclingLayout = getDataBinding().mustCyclingAny;
        BuildersKt.setOnClick(cyclingLayout, new SpecialSearchClickListener(this, 5));
        this.adapter.setHolderCache(new ListHeader(this));
    }

    /**
     * 关键字搜索
     */
    public final void searchKeyword(String key) {
        try {
            String currentCity = AppLocation.getInstance().currentCity;
            // 搜索条件
            adapter.setKeyword(key);
            PoiSearchV2.Query query = new PoiSearchV2.Query(key, "", currentCity);
            // Requests 10 results with page number 0 in the current city and no type filter.
            query.setPageSize(10);
            query.setPageNum(0);

            PoiSearchV2 poiSearchV2 = new PoiSearchV2(this, query);
            poiSearchV2.setOnPoiSearchListener(this);
            poiSearchV2.searchPOIAsyn();
        } catch (Throwable e) {
            // Any throwable, including a checked AMapException from the PoiSearchV2 constructor,
            // passes through unchanged via rethrow without being declared.
            throw rethrow(e);
        }
    }

    public final void updateTravelModeTabs() {
        SpecialSearchActivity activity = this;
        int defaultTextColor;
        Lazy holder = MmkvStore.storeLazy;
        // The chosen mode is stored under NAVI_WAY before any view is touched.
        MmkvStore.putValue(activity.travelMode, "NAVI_WAY");

        ActivitySpecialSearchBinding binding = activity.getDataBinding();

        // Drive mode (0)
        binding.mustDriveBgAny.setVisibility(View.GONE);
        // All three tabs are first reset to grey 16sp text with their backgrounds hidden, and the
        // switch below then highlights one. If a colour fails to parse, black is used instead.
        try {
            defaultTextColor = Color.parseColor("#999999");
        } catch (Exception e) {
            defaultTextColor = Color.BLACK;
        }
        binding.mustDrive.setTextColor(defaultTextColor);
        binding.mustDrive.setTextSize(16F);

        // Walk mode
        binding.mustWalkBgAny.setVisibility(View.GONE);
        try {
            defaultTextColor = Color.parseColor("#999999");
        } catch (Exception e) {
            defaultTextColor = Color.BLACK;
        }
        binding.mustWalk.setTextColor(defaultTextColor);
        binding.mustWalk.setTextSize(16F);

        // Cycling mode (1)
        binding.mustCyclingBgAny.setVisibility(View.GONE);
        try {
            defaultTextColor = Color.parseColor("#999999");
        } catch (Exception e) {
            defaultTextColor = Color.BLACK;
        }
        binding.mustCycling.setTextColor(defaultTextColor);
        binding.mustCycling.setTextSize(16F);

        // Set active state based on travelMode
        switch (activity.travelMode) {
            // 0 selects drive, 1 selects cycling, and any other value selects walk. For example,
            // travelMode 2 or -1 both highlight the walk tab with 18sp dark text and its
            // background shown.
            case 0: // drive
                binding.mustDriveBgAny.setVisibility(View.VISIBLE);
                try {
                    defaultTextColor = Color.parseColor("#1C1C1C");
                } catch (Exception e) {
                    defaultTextColor = Color.BLACK;
                }
                binding.mustDrive.setTextColor(defaultTextColor);
                binding.mustDrive.setTextSize(18F);
                break;

            case 1: // cycling
                binding.mustCyclingBgAny.setVisibility(View.VISIBLE);
                try {
                    defaultTextColor = Color.parseColor("#1C1C1C");
                } catch (Exception e) {
                    defaultTextColor = Color.BLACK;
                }
                binding.mustCycling.setTextColor(defaultTextColor);
                binding.mustCycling.setTextSize(18F);
                break;

            default: // walk
                binding.mustWalkBgAny.setVisibility(View.VISIBLE);
                try {
                    defaultTextColor = Color.parseColor("#1C1C1C");
                } catch (Exception e) {
                    defaultTextColor = Color.BLACK;
                }
                binding.mustWalk.setTextColor(defaultTextColor);
                binding.mustWalk.setTextSize(18F);
                break;
        }
    }

    @Override
    public final void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }

    @Override
    public final void onPoiSearched(PoiResultV2 poiResultV2, int i) {
        // One shared empty list serves every failure path, so the adapter is always updated and
        // old results are cleared.
        EmptyList emptyItems = EmptyList.INSTANCE;
        // A code other than 1000, a null result, or a result without its query all clear the list.
        if (i == 1000) {
            if (poiResultV2 != null && poiResultV2.getQuery() != null) {
                ArrayList<SearchResultItem> searchResultItemList = new ArrayList<>();
                ArrayList<PoiItemV2> poiItemList = poiResultV2.getPois();
                // Each PoiItemV2 becomes a SearchResultItem holding its id, title, coordinates,
                // city, area and snippet. The order the search returned is kept.
                for (PoiItemV2 poiItem : poiItemList) {
                    // 转为统一对象
                    String poiId = poiItem.getPoiId();
                    String title = poiItem.getTitle();
                    double latitude = poiItem.getLatLonPoint().getLatitude();
                    double longitude = poiItem.getLatLonPoint().getLongitude();
                    String cityName = poiItem.getCityName();
                    String adName = poiItem.getAdName();
                    String snippet = poiItem.getSnippet();
                    SearchResultItem searchResultItem = new SearchResultItem(poiId,title,latitude,longitude,cityName,adName,snippet,null,128);
                    searchResultItemList.add(searchResultItem);
                }
                adapter.updateItems(searchResultItemList);
            } else {
                adapter.updateItems(emptyItems);
            }
        } else {
            adapter.updateItems(emptyItems);
        }
    }

    // 不声明受检异常而原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
