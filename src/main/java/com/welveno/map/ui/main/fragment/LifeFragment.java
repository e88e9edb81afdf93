/*
 * Builds a life page with the current locality, the weather, two four-column previews of nearby
 * "美食" and "景点" places, and shortcut buttons. initView sets up both adapters, the click handlers
 * and location. When onLocated delivers a fix, it stores the address, shows the locality, asks the
 * weather view model for that locality and starts two POI searches. Both searches report to the
 * same onPoiSearched, which tells them apart only by the query string and sends results to the
 * matching adapter. initData observes the weather LiveData, and loadData places a feed ad.
 */
package com.welveno.map.ui.main.fragment;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.init.AdLoaderKt;

import com.allen.library.shape.ShapeLinearLayout;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.map.databinding.FragmentLifeBinding;
import com.welveno.map.event.FlowCompleteEvent;
import com.welveno.map.net.bean.AddressBean;
import com.welveno.map.ui.BaseFragment;
import com.welveno.map.ui.adapter.LifePoiAdapter;
import com.welveno.map.ui.viewmodel.LocalWeatherViewModel;
import com.welveno.map.views.GridDividerItemDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import app.ui.action.AppLocation;
import app.ui.action.FragmentSupplier;
import app.ui.action.FunctionObserver;
import app.ui.action.ViewModelFactory;

import mapclick.LifeFragmentHandler;
import mapclick.LifeFragmentListener;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.map.LocationCallback;
import app.map.LocationManager;
import app.map.PermissionUtils;

import utils.BuildersKt;
import ext.Dimens;

public final class LifeFragment extends BaseFragment<FragmentLifeBinding> implements LocationCallback, PoiSearchV2.OnPoiSearchListener {

    /**
     * Last fix from onLocated, used as the centre of the search bound; null until the first fix
     * arrives.
     */
    public AddressBean address;
    /**
     * The "美食" preview; created in initView and filled from onPoiSearched.
     */
    public LifePoiAdapter gourmetAdapter;
    /**
     * The "景点" preview; created in initView and filled from onPoiSearched.
     */
    public LifePoiAdapter beautifulAdapter;
    public static final int INITIAL_PAGE = 0;

    /**
     * The weather view model is created lazily on first getValue(). LazyThreadSafetyMode.NONE does no thread
     * synchronisation, so it must only be touched from the main thread.
     */
    public final Lazy weatherViewModel =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new FragmentSupplier(this, 4), 4));

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_life;
    }

    @Override
    public final void initData() {
        // The first getValue() here creates the view model. The observer below is tied to this
        // fragment's lifecycle, so updates stop when the fragment is destroyed.
        LiveData weatherLiveData = ((LocalWeatherViewModel) weatherViewModel.getValue()).weatherLiveData;
        LifeFragmentHandler handler = new LifeFragmentHandler(this, 0);
        // Handler index 0 receives each weather value posted to weatherLiveData.
        weatherLiveData.observe(this, new FunctionObserver(6, (kotlin.jvm.functions.Function1) handler));
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(requireActivity());
        // Registers the status-bar view as the title bar, so the layout is padded below the system
        // status bar.
        immersionBar.titleBar(getDataBinding().vStatusBar);
        immersionBar.init();
        FragmentLifeBinding dataBinding = getDataBinding();
        dataBinding.rcvGourmet.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        LifePoiAdapter gourmetAdapter = new LifePoiAdapter();
        this.gourmetAdapter = gourmetAdapter;
        dataBinding.rcvGourmet.setAdapter(gourmetAdapter);
        RecyclerView recyclerView = dataBinding.rcvGourmet;
        recyclerView.addItemDecoration(new GridDividerItemDecoration(4, 0, Dimens.dp(14)));
        dataBinding.rcvBeautiful.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        LifePoiAdapter beautifulAdapter = new LifePoiAdapter();
        this.beautifulAdapter = beautifulAdapter;
        // Only the scenic adapter is given a category here; the gourmet adapter keeps its own
        // default.
        beautifulAdapter.category = "景点";
        RecyclerView recyclerView2 = dataBinding.rcvBeautiful;
        recyclerView2.setAdapter(beautifulAdapter);
        RecyclerView recyclerView3 = dataBinding.rcvBeautiful;
        recyclerView3.addItemDecoration(new GridDividerItemDecoration(4, 0, Dimens.dp(14)));
        TextView tvLifeLocal = dataBinding.tvLifeLocal;
        // Every click target gets the same handler class, told apart by its index: 1 for the
        // locality text, 2 and 3 for the two "more" buttons, 4 for flash and 5 for compass.
        ext.BuildersKt.setOnClick(tvLifeLocal, new LifeFragmentHandler(this, 1));
        TextView btnLifeGourmetMore = dataBinding.btnLifeGourmetMore;
        ext.BuildersKt.setOnClick(btnLifeGourmetMore, new LifeFragmentHandler(this, 2));
        TextView btnLifeBeautifulMore = dataBinding.btnLifeBeautifulMore;
        ext.BuildersKt.setOnClick(btnLifeBeautifulMore, new LifeFragmentHandler(this, 3));
        ShapeLinearLayout btnLifeFlash = dataBinding.btnLifeFlash;
        ext.BuildersKt.setOnClick(btnLifeFlash, new LifeFragmentHandler(this, 4));
        ShapeLinearLayout btnLifeCompass = dataBinding.btnLifeCompass;
        ext.BuildersKt.setOnClick(btnLifeCompass, new LifeFragmentHandler(this, 5));
        LocationManager instance = AppLocation.getInstance();
        Context requireContext = requireContext();
        // The callback is registered before startLocation so that the first fix reaches onLocated.
        instance.requestLocation(requireContext, this, true);
        AppLocation.getInstance().startLocation();

        BaseQuickAdapter adapter = gourmetAdapter;
        // Item clicks in the two grids use listener indices 0 for gourmet and 1 for scenic.
        adapter.setOnItemClickListener(new LifeFragmentListener(this, 0));

        BaseQuickAdapter adapter2 = beautifulAdapter;
        adapter2.setOnItemClickListener(new LifeFragmentListener(this, 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFlowComplete(FlowCompleteEvent event) {
        getDataBinding().getRoot().postDelayed(new androidx.constraintlayout.helper.widget.FlowCompleteLocateTask(this, 9), 500);
    }

    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int rCode) {
        // Any non-success code leaves both sections as they are.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResultV2 != null && poiResultV2.getQuery() != null) {
                ArrayList<PoiItemV2> pois = poiResultV2.getPois();
                if (!pois.isEmpty()) {
                    // Both searches share this listener and can finish in either order, so the
                    // result is routed by the keyword the query was built with.
                    if (Intrinsics.areEqual(poiResultV2.getQuery().getQueryString(), "美食")) {
                        LifePoiAdapter adapter = gourmetAdapter;
                        // At most four items are shown, one row of the four-column grid. For
                        // example, 10 results give subList(0, 4), and 3 results show all 3.
                        adapter.setList(pois.subList(0, Math.min(4, pois.size())));
                        RecyclerView recyclerView = getDataBinding().rcvGourmet;
                        BuildersKt.show(recyclerView);
                        TextView textView = getDataBinding().tvGourmetEmpty;
                        BuildersKt.hide(textView);
                    } else if (Intrinsics.areEqual(poiResultV2.getQuery().getQueryString(), "景点")) {
                        LifePoiAdapter adapter2 = beautifulAdapter;
                        adapter2.setList(pois.subList(0, Math.min(4, pois.size())));
                        RecyclerView recyclerView2 = getDataBinding().rcvBeautiful;
                        BuildersKt.show(recyclerView2);
                        TextView textView2 = getDataBinding().tvBeautifulEmpty;
                        BuildersKt.hide(textView2);
                    }
                } else {
                    // An empty result hides only the section whose keyword matches, so the other
                    // section keeps its state.
                    if (Intrinsics.areEqual(poiResultV2.getQuery().getQueryString(), "美食")) {
                        RecyclerView recyclerView3 = getDataBinding().rcvGourmet;
                        BuildersKt.hide(recyclerView3);
                        TextView textView3 = getDataBinding().tvGourmetEmpty;
                        BuildersKt.show(textView3);
                    } else if (Intrinsics.areEqual(poiResultV2.getQuery().getQueryString(), "景点")) {
                        RecyclerView recyclerView4 = getDataBinding().rcvBeautiful;
                        BuildersKt.hide(recyclerView4);
                        TextView textView4 = getDataBinding().tvBeautifulEmpty;
                        BuildersKt.show(textView4);
                    }
                }
            } else {
                // Without a result or query the code cannot tell which search this was, so both
                // sections switch to their empty text.
                RecyclerView recyclerView5 = getDataBinding().rcvGourmet;
                BuildersKt.hide(recyclerView5);
                RecyclerView recyclerView6 = getDataBinding().rcvBeautiful;
                BuildersKt.hide(recyclerView6);
                TextView textView5 = getDataBinding().tvGourmetEmpty;
                BuildersKt.show(textView5);
                TextView textView6 = getDataBinding().tvBeautifulEmpty;
                BuildersKt.show(textView6);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }

    @Override
    public void onLocated(double latitude, double longitude, String address, String city, String cityCode, String locality) throws AMapException {
        this.address = new AddressBean(address, address, latitude, longitude, city, 0);
        getDataBinding().tvLifeLocal.setText(locality);
        LocalWeatherViewModel weatherViewModel = (LocalWeatherViewModel) this.weatherViewModel.getValue();
        // The weather is requested by locality, and the result arrives through the weatherLiveData
        // observed in initData.
        weatherViewModel.fetchWeather(locality);
        // Starts two independent asynchronous searches, each of which reaches onPoiSearched on its
        // own.
        searchPoi("美食");
        searchPoi("景点");
    }

    // 在 searchPoi 方法中设置页码和每页条数
    public final void searchPoi(String type) throws AMapException {

        // Without location permission neither search runs, and both sections keep their initial
        // visibility.
        if (PermissionUtils.hasLocationPermission()) {
            // The city code comes from the shared AppLocation instance, not from the cityCode
            // argument of onLocated.
            String code = AppLocation.getInstance().cityCode;
            PoiSearchV2.Query query = new PoiSearchV2.Query(type, "", code);
            query.setPageSize(10);
            // INITIAL_PAGE 0 + 1 gives page 1, with 10 items per page, of which onPoiSearched
            // keeps four.
            query.setPageNum(INITIAL_PAGE + 1);

            PoiSearchV2 poiSearch = new PoiSearchV2(requireContext(), query);
            if (this.address != null) {
                // A missing latitude or longitude falls back to 0.
                double latNum = this.address != null && this.address.getLat() != null ? this.address.getLat() : 0;
                double lngNum = this.address != null && this.address.getLng() != null ? this.address.getLng() : 0;
                LatLonPoint point = new LatLonPoint(latNum, lngNum);
                // Limits results to 5000 metres around the fix. onLocated stores the address
                // before calling this, so the bound is normally set.
                poiSearch.setBound(new PoiSearchV2.SearchBound(point, 5000));
            }
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();

        }
    }


    @Override
    public final void loadData() {
        FragmentActivity activity = requireActivity();
        // Loads a feed ad into the flAd container through the shared loader.
        AdLoaderKt.loadFeedAdDefault(activity, getDataBinding().flAd, null, 28);
    }

    /**
     * Location errors are ignored, so the header, weather and both sections keep their previous
     * state.
     */
    @Override
    public void onError(String error) {

    }
}
