/*
 * Lists nearby places of one category around the stored current location. initData reads the
 * category code and title from the intent and sets up a list with an adapter. It then starts an
 * asynchronous search for up to 50 results within 4000 metres of AppLocation's position, in
 * AppLocation's city. The search reports back to onPoiSearched on this activity, which hands the
 * results to the adapter and reveals the result layout.
 */
package com.welveno.map.ui.main.activity;

import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import app.ui.action.AppLocation;

import androidx.constraintlayout.core.state.MergedCallbacks;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.welveno.map.databinding.ActivityLifePoiSearchBinding;
import com.welveno.map.ui.BaseActivity;
import com.welveno.map.ui.adapter.PoiSearchAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import ext.ViewClickKt;

import java.util.ArrayList;

import app.map.listener.FinishActivityAction;

public final class LifePoiSearchActivity extends BaseActivity<ActivityLifePoiSearchBinding> implements PoiSearch.OnPoiSearchListener {
    public static final int STABLE;
    public PoiSearchAdapter poiAdapter;
    public String poiCode = "";

    static {
        STABLE = 0;
    }

    @Override // com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener
    public final void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override // com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener
    public final void onPoiSearched(PoiResult poiResult, int i) {
        // A result code other than 1000, a null result or a result without a query returns early.
        // The empty state keeps showing and the list is left unchanged.
        if (i != 1000 || (poiResult != null ? poiResult.getQuery() : null) == null) {
            return;
        }
        ArrayList<PoiItem> pois = poiResult.getPois();
        final ActivityLifePoiSearchBinding activityLifePoiSearchBinding = getDataBinding();
        // Swaps the empty state for the list.
        activityLifePoiSearchBinding.layoutSearchResult.setVisibility(View.VISIBLE);
        activityLifePoiSearchBinding.layoutEmpty.setVisibility(View.GONE);
        // The adapter field is assigned in initData before the search starts, so it is normally
        // set by the time results arrive.
        PoiSearchAdapter poiSearchAdapter = this.poiAdapter;
        if (poiSearchAdapter != null) {
            poiSearchAdapter.setList(pois);
        }
    }

    @Override // com.welveno.map.ui.BaseActivity
    public final int getLayoutId() {
        return R.layout.activity_life_poi_search;
    }

    @Override // com.welveno.map.ui.BaseActivity
    public final void initView() {
    }

    @Override // com.welveno.map.ui.BaseActivity
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(getDataBinding().view);
        immersionBar.init();
        // A missing code extra becomes the text "null" through String.valueOf and is sent as the
        // search type.
        this.poiCode = String.valueOf(getIntent().getStringExtra("code"));
        final ActivityLifePoiSearchBinding activityLifePoiSearchBinding = getDataBinding();
        // The same conversion applies here, so a missing name shows "null" as the title.
        String str = String.valueOf(getIntent().getStringExtra("name"));
        TextView tvTitle = activityLifePoiSearchBinding.tvTitle;
        tvTitle.setText(str);
        ImageView btnBack = activityLifePoiSearchBinding.btnBack;
        ViewClickKt.setSafeClickListener(btnBack, new FinishActivityAction(this, 1));
        final ActivityLifePoiSearchBinding activityLifePoiSearchBinding2 = getDataBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = activityLifePoiSearchBinding2.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        PoiSearchAdapter poiSearchAdapter = new PoiSearchAdapter();
        this.poiAdapter = poiSearchAdapter;
        recyclerView.setAdapter(poiSearchAdapter);
        PoiSearchAdapter poiSearchAdapter2 = this.poiAdapter;
        if (poiSearchAdapter2 != null) {
            poiSearchAdapter2.setOnItemClickListener(new MergedCallbacks(this, 8));
        }
        ImageView btnBack2 = getDataBinding().btnBack;
        ViewClickKt.setSafeClickListener(btnBack2, new FinishActivityAction(this, 0));
        // The keyword is empty, so only the category code and the stored city narrow the query.
        PoiSearch.Query query = new PoiSearch.Query("", this.poiCode, AppLocation.getInstance().city);
        query.setPageSize(50);
        // Only the first page is requested, so with a page size of 50 any further matches are
        // never fetched here.
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // AppLocation's latLng is read without a null check, so a location must be stored before
        // this screen starts.
        LatLng latLng = AppLocation.getInstance().latLng;
        double d2 = latLng.latitude;
        LatLng latLng2 = AppLocation.getInstance().latLng;
        // The bound is a circle with a radius of 4000 metres around that point.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(d2, latLng2.longitude), 4000));
        // The listener is attached before searchPOIAsyn because results are delivered only to it.
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }
}
