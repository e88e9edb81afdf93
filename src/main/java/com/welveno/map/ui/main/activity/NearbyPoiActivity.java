/*
 * Shows points of interest near the device's current position in a two-column grid, for a category
 * taken from the launching intent. initData sets up the views and adapters, registers this
 * activity for location updates and starts locating. onLocated stores the position and calls
 * searchPoi, which sends an asynchronous AMap keyword search, and onPoiSearched either fills the
 * grid or shows an empty view. The location and search callbacks all use adapter, which is only
 * created in initData. openNavigation turns a chosen item into intent extras for
 * NavDestinationActivity.
 */
package com.welveno.map.ui.main.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import ad.init.AdLoaderKt;

import app.map.LocationCallback;
import app.map.PermissionUtils;
import app.map.listener.AddressActionHandler;
import app.map.listener.NearbyPoiBackAction;
import app.map.listener.NearbyPoiCallbacks;
import app.ui.action.AppLocation;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.databinding.ActivityNearbyPoiBinding;
import com.welveno.map.db.table.AlwaysAddressBean;
import com.welveno.map.net.bean.AddressBean;
import com.welveno.map.ui.BaseActivity;
import com.welveno.map.ui.adapter.BaseListAdAdapter;
import com.welveno.map.ui.adapter.LifePoiAdAdapter;
import com.welveno.map.ui.adapter.LifePoiAdapter;
import com.welveno.map.ui.adapter.SpecialTravelAdapter;
import com.welveno.map.views.GridDividerItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import java.util.ArrayList;

import ext.BuildersKt;
import ext.Dimens;

public final class NearbyPoiActivity extends BaseActivity<ActivityNearbyPoiBinding> implements LocationCallback, PoiSearchV2.OnPoiSearchListener {
    public static final AppLocation Companion = new AppLocation(12, 0);
    /**
     * Category keyword sent to the search. It starts as food (美食) and is replaced in initData by
     * the TYPE_NEAR extra when that extra is present.
     */
    public String poiType = "美食";
    public LifePoiAdapter adapter;
    public LifePoiAdAdapter adAdapter;
    public final SpecialTravelAdapter travelAdapter = new SpecialTravelAdapter();
    /**
     * Last located position. It stays null until onLocated runs, and searchPoi only limits the
     * search to a circle once it is set.
     */
    public AddressBean address;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_nearby_poi;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void onLocated(double latitude, double longitude, String address, String city, String cityCode, String locationName) throws AMapException {
        // Both address arguments get the same address text. Latitude and longitude are boxed to
        // Double for the bean.
        this.address = new AddressBean(address, address, Double.valueOf(latitude), Double.valueOf(longitude), city, 0);
        getDataBinding().tvLifeLocal.setText(locationName);
        // Each location fix starts a new search with the current category, so repeated fixes
        // repeat the search.
        searchPoi(poiType);
    }

    @Override
    public final void onError(String error) {
        // 定位失败时清空列表并显示空视图
        adapter.setList(new ArrayList<>());
        adapter.setEmptyView(com.jsddx.angelmap.R.layout.layout_empty_view);
        ArrayList items = new ArrayList<>();
        travelAdapter.setList(items);
    }

    @Override
    public final void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }

    @Override
    public final void onPoiSearched(PoiResultV2 poiResultV2, int i) {
        // Results are handled only when the code equals 1000. For any other code the grid stays as
        // it was.
        if (i == 1000) {
            if (poiResultV2 != null && poiResultV2.getQuery() != null) {
                ArrayList<PoiItemV2> poiItems = poiResultV2.getPois();
                // A non-empty list goes to both the grid adapter and the ad adapter. An empty list
                // clears the grid and shows the empty layout.
                if (!poiItems.isEmpty()) {
                    adapter.setList(poiItems);
                    //加载广告数据
                    BaseListAdAdapter.setDataList(adAdapter, poiItems);
                } else {
                    adapter.setList(new ArrayList<>());
                    adapter.setEmptyView(com.jsddx.angelmap.R.layout.layout_empty_view);
                }
            } else {
                // A null result, or one without its query, is treated the same as no results.
                adapter.setList(new ArrayList<>());
                adapter.setEmptyView(com.jsddx.angelmap.R.layout.layout_empty_view);
            }
        }
    }

    @Override
    public final void initData() {
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarView(getDataBinding().topBar);
        statusBarConfig.init();

        // 加载广告
        AdLoaderKt.loadInterstitialAd(14, this, null, null);
        String stringExtra = getIntent().getStringExtra("TYPE_NEAR");
        // A missing extra falls back to food, so poiType is never null after this line.
        poiType = stringExtra == null ? "美食" : stringExtra;
        BuildersKt.setOnClick(getDataBinding().btnBack, new NearbyPoiBackAction(this));
        // Only the scenic-spot category (景点) changes the title to 附近美景 and swaps the header image.
        // Every other category keeps the layout's defaults.
        if (Intrinsics.areEqual(poiType, "景点")) {
            getDataBinding().tvTitle.setText("附近美景");
            getDataBinding().ivBg.setImageResource(R.drawable.ic_nearby_beautiful_bg);
        }
        adapter = new LifePoiAdapter();
        adAdapter = new LifePoiAdAdapter(this);
        adAdapter.category = "美食";
        getDataBinding().rcvView.setLayoutManager(new GridLayoutManager(this, 2));
        // The grid is bound to adapter. adAdapter is filled in onPoiSearched, but it is not
        // attached to this RecyclerView here.
        getDataBinding().rcvView.setAdapter(adapter);
        adapter.showCorner = true;
        adapter.category = poiType;

        // The divider is set for two columns with 20dp and 15dp spacing, matching the span count
        // of the GridLayoutManager above.
        getDataBinding().rcvView.addItemDecoration(new GridDividerItemDecoration(
                2,
                Dimens.dp(20),
                Dimens.dp(15)
        ));

        // 设置广告点击事件
        adAdapter.setOnChildClick(new AddressActionHandler(this, 1));

        adapter.setOnItemClickListener(new NearbyPoiCallbacks(this));

        // 获取位置信息
        AppLocation.getInstance().register(this, this, Boolean.TRUE);
        AppLocation.getInstance().startLocation();
    }

    public final void searchPoi(String key) throws AMapException {
        // Without location permission nothing is searched, and the grid keeps its current content.
        if (PermissionUtils.hasLocationPermission()) {
            String currentCity = AppLocation.getInstance().currentCity;
            // The keyword is the category text, with an empty type filter, limited to the city
            // AppLocation currently reports. Page 1 with 20 results per page is requested.
            PoiSearchV2.Query query = new PoiSearchV2.Query(key, "", currentCity);
            query.setPageSize(20);
            query.setPageNum(1);

            PoiSearchV2 poiSearchV2 = new PoiSearchV2(this, query);
            if (address != null) {
                Number lat = address.getLat();
                if (lat == null) {
                    lat = 0;
                }
                Number lng = address.getLng();
                if (lng == null) {
                    lng = 0;
                }
                LatLonPoint latLonPoint = new LatLonPoint((Double) lat, (Double) lng);
                // When a position is known, results are further restricted to a 5000-metre circle
                // around it; otherwise the query is bounded only by the city.
                poiSearchV2.setBound(new PoiSearchV2.SearchBound(latLonPoint, 5000));
            }
            poiSearchV2.setOnPoiSearchListener(this);
            // Results arrive asynchronously in onPoiSearched through the listener set above.
            poiSearchV2.searchPOIAsyn();
        }
    }

    /**
     * 跳转导航
     * @param item 兴趣点
     */
    public final void openNavigation(PoiItemV2 item) {
        // 获取必要字段
        String address = item.getCityName() + "-" + item.getAdName() + "-" + item.getSnippet();
        // The address text joins city, area name and snippet with hyphens, so city A, area B and
        // snippet C give A-B-C.
        String poiId = item.getPoiId();
        String name = item.getTitle();

        // 获取经纬度
        LatLonPoint latLonPoint = item.getLatLonPoint();
        double latitude = latLonPoint.getLatitude();
        double longitude = latLonPoint.getLongitude();

        // 创建AlwaysAddressBean对象
        AlwaysAddressBean addressBean = new AlwaysAddressBean(
                poiId,     // poiId
                name,      // searchName
                address,   // searchAddress
                latitude,  // latitude
                longitude, // longitude
                false,
                0
        );

        // The destination is sent as separate DESTINATION_* extras, with COMEFORM set to 1. The
        // bean only groups the values before they are read back out.
        Intent intent = new Intent(this, NavDestinationActivity.class);
        intent.putExtra("DESTINATION_LATLNG", new LatLng(addressBean.getLat(), addressBean.getLng()));
        intent.putExtra("DESTINATION_ADDRESS", addressBean.getSearchAddress());
        intent.putExtra("DESTINATION_TITLE", addressBean.getSearchName());
        intent.putExtra("DESTINATION_POIID", addressBean.getPoiId());
        intent.putExtra("DESTINATION_COMEFORM", 1);
        startActivity(intent);
    }
}
