/*
 * Shows nearby places of one category in a two-column grid, driven by a location fix and a POI
 * search. initView reads the category id from the fragment arguments, builds the adapter and
 * starts location. onLocated stores the fix as an AddressBean, picks the search keyword from
 * categoryId, posts the locality through EventBus and starts the search. onPoiSearched then fills
 * the adapter and switches between the list and the empty view. The fields address and categoryId
 * are shared between these callbacks, so the search bound depends on onLocated having stored the
 * address first.
 */
package com.welveno.map.ui.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.welveno.map.databinding.FragmentHomeVpBinding;
import com.welveno.map.event.FlowCompleteEvent;
import com.welveno.map.event.LocationSuccessEvent;
import com.welveno.map.net.bean.AddressBean;
import com.welveno.map.ui.BaseFragment;
import com.welveno.map.ui.adapter.NearAdapter;
import com.jsddx.angelmap.R;

import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ui.action.AddressSelectAction;
import app.ui.action.AppLocation;

import org.greenrobot.eventbus.ThreadMode;

import app.map.LocationCallback;
import app.map.PermissionUtils;

import utils.BuildersKt;

public final class HomeVpFragment extends BaseFragment<FragmentHomeVpBinding> implements LocationCallback, PoiSearchV2.OnPoiSearchListener {

    public NearAdapter adapter;
    /**
     * Keyword for the POI query; onLocated overwrites it before every search, so this initial
     * value is never sent.
     */
    public String searchType = "景点";
    public String categoryId = "1";
    public AddressBean address;
    /**
     * Zero-based starting page; the query adds one, so the first request asks for page 1.
     */
    public static final int INITIAL_PAGE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_vp;
    }

    @Override
    public final void initView() {
        // 接收传递的参数
        Bundle args = getArguments();
        // With no arguments the id becomes ""; an absent "id" key makes getString return null,
        // which the next line also turns into "". After this, categoryId is never null, so the
        // equals call in onLocated cannot throw.
        categoryId = args != null ? args.getString("id") : "";
        if (categoryId == null) categoryId = "";

        RecyclerView recyclerView = getDataBinding().recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        adapter = new NearAdapter(new AddressSelectAction(this, 3));
        recyclerView.setAdapter(adapter);
        // The callback is registered before startLocation so that the first fix reaches onLocated.
        AppLocation.getInstance().requestLocation(requireContext(), this, true);
        AppLocation.getInstance().startLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFlowComplete(FlowCompleteEvent event) {
        // Runs the task 500 ms later on the root view's message queue, so it executes on the main
        // thread after this event handler has returned.
        getDataBinding().getRoot().postDelayed(new androidx.constraintlayout.helper.widget.FlowCompleteLocateTask(this, 8), 500);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void loadData() {
    }

    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int rCode) {
        // Any non-success code leaves the screen untouched, so the previous list or empty state
        // stays visible.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResultV2 != null && poiResultV2.getQuery() != null) {
                final Collection<PoiItemV2> pois = poiResultV2.getPois();
                if (!pois.isEmpty()) {
                    if (adapter != null) {
                        // Replaces the list with this page of results, at most 10 because of the
                        // query's page size.
                        adapter.setList(pois);
                    }
                    if (adapter != null) {
                        String d = categoryId;
                        // categoryId is copied into the adapter before the refresh, so the rows
                        // are bound with the current category.
                        adapter.type = d;
                        adapter.notifyDataSetChanged();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    LinearLayout linearLayout = getDataBinding().llEmpty;
                    BuildersKt.hide(linearLayout);
                    RecyclerView recyclerView = getDataBinding().recyclerView;
                    BuildersKt.show(recyclerView);
                } else {
                    LinearLayout linearLayout = getDataBinding().llEmpty;
                    BuildersKt.show(linearLayout);
                    RecyclerView recyclerView = getDataBinding().recyclerView;
                    BuildersKt.hide(recyclerView);
                }
            } else {
                // A success code that has no result or no query is shown the same way as an empty
                // result.
                LinearLayout linearLayout = getDataBinding().llEmpty;
                BuildersKt.show(linearLayout);
                RecyclerView recyclerView = getDataBinding().recyclerView;
                BuildersKt.hide(recyclerView);
            }
        }
    }

    @Override
    public void onLocated(double latitude, double longitude, String address, String city, String cityCode, String locality) throws AMapException {
        this.address = new AddressBean(address, address, latitude, longitude, city, 0);
        // Only id "1" searches "景点"; any other id, including the "" fallback from initView,
        // searches "美食". For example, argument "2" gives "美食".
        this.searchType = categoryId.equals("1") ? "景点" : "美食";
        // The locality is posted as a LocationSuccessEvent before the search starts, so other
        // subscribers do not wait for the search to finish.
        EventBus.getDefault().post(new LocationSuccessEvent(locality));
        initSearch(searchType); // 进行搜索
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }

    @Override
    public final boolean shouldUseImmersionBar() {
        return false;
    }

    private void initSearch(String searchType) throws AMapException {
        // Without location permission no query is built and onPoiSearched is never called, so the
        // grid and the empty view keep their initial state.
        if(PermissionUtils.hasLocationPermission()) {
            // The city code comes from the shared AppLocation instance, not from the cityCode
            // argument of onLocated.
            String code = AppLocation.getInstance().cityCode;
            Log.d("HomeVpFragment", "initSearch: code = " + code);
            PoiSearchV2.Query query = new PoiSearchV2.Query(searchType, "", code);
            query.setPageSize(10);
            // INITIAL_PAGE 0 + 1 gives page 1.
            query.setPageNum(INITIAL_PAGE + 1);
            PoiSearchV2 poiSearch = new PoiSearchV2(requireContext(), query);
            if (this.address != null) {
                // A missing latitude or longitude falls back to 0.
                double latNum = this.address != null && this.address.getLat() != null ? this.address.getLat() : 0;
                double lngNum = this.address != null && this.address.getLng() != null ? this.address.getLng() : 0;
                LatLonPoint point = new LatLonPoint(latNum, lngNum);
                // Limits results to a circle of 5000 metres around the stored fix. Without a
                // stored address the query is limited only by the city code.
                poiSearch.setBound(new PoiSearchV2.SearchBound(point, 5000));
            }
            poiSearch.setOnPoiSearchListener(this);
            // The search runs asynchronously, and its results arrive in onPoiSearched on this
            // fragment.
            poiSearch.searchPOIAsyn();
        }
    }

}
