/*
 * Shows a map centred on the device's location with a short list of nearby points of interest of
 * the selected type, either scenic spots or food. onViewCreated creates the MapView and starts
 * location, but only if mapCreated is already true or AdLocalCache reports privacy consent.
 * onLocated stores each fix as currentAddress, recentres the camera, adds one marker on the first
 * fix, and calls searchPoi with a keyword chosen by travelType. searchPoi asks for up to three
 * results around currentAddress and reports to onPoiSearched, which replaces or clears the adapter
 * list. MapView pause, resume and destroy calls are forwarded only while mapCreated is true.
 */
package com.welveno.map.ui.main;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.action.AppLocation;
import app.ui.action.FragmentSupplier;
import app.ui.action.RefreshLoadingListener;
import app.ui.action.SpecialMainClickListener;
import app.ui.action.SpecialMainResultCallback;
import app.ui.action.ViewModelFactory;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.android.ad.repository.localcache.AdLocalCache;
import com.welveno.map.databinding.FragmentSpecialMainBinding;
import com.welveno.map.event.FlowCompleteEvent;
import com.welveno.map.net.bean.AddressBean;
import com.welveno.map.ui.BaseFragment;
import com.welveno.map.ui.adapter.SpecialTravelAdapter;
import com.welveno.map.ui.viewmodel.MainFragmentViewModel;
import com.jsddx.angelmap.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ext.ColorExt;
import ext.ViewExt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.map.LocationCallback;
import app.map.LocationManager;
import app.map.PermissionUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.allen.library.helper.ShapeBuilder;

/**
 * The fragment itself receives location fixes and POI search results. It registers itself for the
 * first in onViewCreated and for the second in searchPoi.
 */
public final class SpecialMainFragment extends BaseFragment<FragmentSpecialMainBinding> implements LocationCallback, PoiSearchV2.OnPoiSearchListener {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Created once with the fragment, so it outlives each view. onPoiSearched sets its iconType to
     * the travelType current when results arrive, just before it replaces the list.
     */
    public final SpecialTravelAdapter adapter;
    /**
     * Holds the last fix from onLocated. It is null until the first fix, and while it is null
     * searchPoi runs without a distance bound.
     */
    public AddressBean currentAddress;
    /**
     * Gates forwarding of the map's lifecycle in onPause, onResume and onDestroy. It also lets
     * onViewCreated create the map without recorded privacy consent.
     */
    public boolean mapCreated;
    /**
     * Ensures only one location marker is added, at the first fix. Later fixes only move the
     * camera, so the marker stays at the first position.
     */
    public boolean markerAdded;
    public AddressBean selectedAddress;
    /**
     * Holds the latest bundle seen in either onViewCreated or onSaveInstanceState.
     */
    public Bundle savedState;
    public String travelType;
    /**
     * Created on first access without synchronisation (NONE mode), so every read must happen on
     * one thread. initView is the first reader.
     */
    public final Lazy viewModel;

    public SpecialMainFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this, 2);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, fragmentSupplier, 2));
        this.adapter = new SpecialTravelAdapter();
        // "1" selects scenic spots, any other value selects food.
        this.travelType = "1";
    }

    /**
     * Resets both tabs to the unselected style: grey #999999 text, normal weight and a transparent
     * fill. It then highlights the tab matching travelType with white bold text on #7151FE. For
     * example, "1" highlights the scenic tab and "2" highlights the cuisine tab.
     */
    public static final void updateTabSelection(SpecialMainFragment fragment) {
        FragmentSpecialMainBinding binding = (FragmentSpecialMainBinding) fragment.getDataBinding();
        ShapeTextView mustScenicShapeTv = binding.mustScenicShapeTv;
        mustScenicShapeTv.setTextColor(ColorExt.parseColor("#999999"));
        mustScenicShapeTv.setTypeface(Typeface.DEFAULT);
        ShapeBuilder shapeViewDelegate = mustScenicShapeTv.getShapeBuilder();
        // The shape builder may be null. In that case only the text colour and weight change, and
        // the fill keeps its previous colour.
        if (shapeViewDelegate != null) {
            shapeViewDelegate.solidColor = ColorExt.parseColor("#00000000");
            shapeViewDelegate.applyTo(mustScenicShapeTv);
        }
        ShapeTextView mustCuisineShapeTv = binding.mustCuisineShapeTv;
        mustCuisineShapeTv.setTextColor(ColorExt.parseColor("#999999"));
        mustCuisineShapeTv.setTypeface(Typeface.DEFAULT);
        ShapeBuilder shapeViewDelegate2 = mustCuisineShapeTv.getShapeBuilder();
        if (shapeViewDelegate2 != null) {
            shapeViewDelegate2.solidColor = ColorExt.parseColor("#00000000");
            shapeViewDelegate2.applyTo(mustCuisineShapeTv);
        }
        // The early returns leave the cuisine tab in its reset state whenever the scenic tab is
        // the selected one.
        if (Intrinsics.areEqual(fragment.travelType, "1")) {
            mustScenicShapeTv.setTextColor(ColorExt.parseColor("#FFFFFF"));
            mustScenicShapeTv.setTypeface(Typeface.DEFAULT_BOLD);
            ShapeBuilder shapeViewDelegate3 = mustScenicShapeTv.getShapeBuilder();
            if (shapeViewDelegate3 != null) {
                shapeViewDelegate3.solidColor = ColorExt.parseColor("#7151FE");
                shapeViewDelegate3.applyTo(mustScenicShapeTv);
                return;
            }
            return;
        }
        mustCuisineShapeTv.setTextColor(ColorExt.parseColor("#FFFFFF"));
        mustCuisineShapeTv.setTypeface(Typeface.DEFAULT_BOLD);
        ShapeBuilder shapeViewDelegate4 = mustCuisineShapeTv.getShapeBuilder();
        if (shapeViewDelegate4 != null) {
            shapeViewDelegate4.solidColor = ColorExt.parseColor("#7151FE");
            shapeViewDelegate4.applyTo(mustCuisineShapeTv);
        }
    }

    /**
     * Location errors are ignored. No camera move, marker or search happens, and the list keeps
     * its current contents.
     */
    @Override // app.map.LocationCallback
    public final void onError(String str) {
    }

    @Override // app.map.LocationCallback
    public final void onLocated(double lat, double lng, String str, String address, String cityCode, String str2) {
        // cityCode must be non-null even though this method never reads it. A null value throws
        // before currentAddress or the map is touched.
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        // Both name fields take the same str value; the type keeps its default 0.
        this.currentAddress = new AddressBean(str, str, Double.valueOf(lat), Double.valueOf(lng), address, 0);
        LatLng latLng = new LatLng(lat, lng);
        FragmentSpecialMainBinding fragmentSpecialMainBinding = getDataBinding();
        fragmentSpecialMainBinding.mustMapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        if (!this.markerAdded) {
            this.markerAdded = true;
            FragmentSpecialMainBinding fragmentSpecialMainBinding2 = getDataBinding();
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            MapView mustMapView = fragmentSpecialMainBinding2.mustMapView;
            Intrinsics.checkNotNullExpressionValue(mustMapView, "mustMapView");
            MarkerOptions markerOptionsTitle = new MarkerOptions().position(latLng).title(address);
            // The icon bitmap is decoded from resources on this path only, so it happens once, at
            // the first fix.
            markerOptionsTitle.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(requireContext.getResources(), R.drawable.icon_location)));
            mustMapView.getMap().addMarker(markerOptionsTitle);
        }
        // Every fix starts a new search, so repeated fixes reload the list for the current type.
        searchPoi(Intrinsics.areEqual(this.travelType, "1") ? "景点" : "美食");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_special_main;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ((MainFragmentViewModel) this.viewModel.getValue()).loadData();
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SpecialMainResultCallback(this)),
                "registerForActivityResult(...)");
        FragmentSpecialMainBinding dataBinding = getDataBinding();
        FragmentSpecialMainBinding fragmentSpecialMainBinding = dataBinding;
        fragmentSpecialMainBinding.mustRecyclerView.setAdapter(this.adapter);
        fragmentSpecialMainBinding.mustRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.adapter.setEmptyView(R.layout.layout_travel_empty);
        // Row clicks get a separate SpecialMainResultCallback instance, the same type passed to
        // the result registration above.
        SpecialMainResultCallback onItemClick1 = new SpecialMainResultCallback(this);
        this.adapter.setOnItemClickListener(onItemClick1);
        RefreshLoadingListener listener = new RefreshLoadingListener(fragmentSpecialMainBinding, this);
        SmartRefreshLayout smartRefreshLayout = fragmentSpecialMainBinding.mustSmartRefreshLayout;
        smartRefreshLayout.setOnRefreshListener(listener);
        ShapeTextView mustScenicShapeTv = fragmentSpecialMainBinding.mustScenicShapeTv;
        Intrinsics.checkNotNullExpressionValue(mustScenicShapeTv, "mustScenicShapeTv");
        // The four click targets are told apart only by the integer given to
        // SpecialMainClickListener, 0 through 3.
        ViewExt.onClick(mustScenicShapeTv, new SpecialMainClickListener(this, 0));
        ShapeTextView mustCuisineShapeTv = fragmentSpecialMainBinding.mustCuisineShapeTv;
        Intrinsics.checkNotNullExpressionValue(mustCuisineShapeTv, "mustCuisineShapeTv");
        ViewExt.onClick(mustCuisineShapeTv, new SpecialMainClickListener(this, 1));
        ShapeLinearLayout mustSearchAny = fragmentSpecialMainBinding.mustSearchAny;
        Intrinsics.checkNotNullExpressionValue(mustSearchAny, "mustSearchAny");
        ViewExt.onClick(mustSearchAny, new SpecialMainClickListener(this, 2));
        ShapeFrameLayout mustLocationAny = fragmentSpecialMainBinding.mustLocationAny;
        Intrinsics.checkNotNullExpressionValue(mustLocationAny, "mustLocationAny");
        ViewExt.onClick(mustLocationAny, new SpecialMainClickListener(this, 3));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // Map teardown runs after super.onDestroy and only when mapCreated is set.
        if (this.mapCreated) {
            getDataBinding().mustMapView.onDestroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFlowCompleteEvent(FlowCompleteEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Schedules a task built with this fragment and the integer 7 on the root view's handler,
        // to run 500 ms later on the main thread.
        getDataBinding().getRoot()
                .postDelayed(new androidx.constraintlayout.helper.widget.FlowCompleteLocateTask(this, 7), 500L);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        if (this.mapCreated) {
            getDataBinding().mustMapView.onPause();
        }
    }

    @Override // com.amap.api.services.poisearch.PoiSearchV2.OnPoiSearchListener
    public final void onPoiItemSearched(PoiItemV2 poiItem, int p1) {
    }

    @Override // com.amap.api.services.poisearch.PoiSearchV2.OnPoiSearchListener
    public final void onPoiSearched(PoiResultV2 poiResult, int p1) {
        // Only result code 1000 changes the list; any other code leaves the previous results on
        // screen. With 1000, a null result, a null query or an empty collection all clear the
        // list; otherwise the POIs replace it.
        if (p1 == 1000) {
            PoiSearchV2.Query query = poiResult != null ? poiResult.getQuery() : null;
            if (query != null) {
                Collection<PoiItemV2> pois = poiResult.getPois();
                // A null POI collection throws NullPointerException here instead of clearing the
                // list.
                Intrinsics.checkNotNull(pois);
                if (!pois.isEmpty()) {
                    String travelType = this.travelType;
                    // travelType must be non-null. A null value throws before the adapter is
                    // changed.
                    Intrinsics.checkNotNullParameter(travelType, "type");
                    this.adapter.iconType = travelType;
                    this.adapter.setList(pois);
                    return;
                }
            }
            this.adapter.setList(new ArrayList());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        if (this.mapCreated) {
            getDataBinding().mustMapView.onResume();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        this.savedState = outState;
        getDataBinding().mustMapView.onSaveInstanceState(outState);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.savedState = bundle;
        // Without consent and with mapCreated false, the MapView is never created and location
        // never starts, so no search begins from this method.
        if (this.mapCreated || AdLocalCache.INSTANCE.isPrivacyAgree()) {
            // MapView.onCreate must run before getMap is used, which is why it precedes
            // updateMapCopyright.
            getDataBinding().mustMapView.onCreate(bundle);
            updateMapCopyright();
            LocationManager locationManager = AppLocation.getLocationManager();
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // This fragment is registered as the callback before startLocation, so it is already
            // listening when fixes begin.
            locationManager.requestLocation(requireContext, this, Boolean.TRUE);
            AppLocation.getLocationManager().startLocation();
        }
    }

    @Override
    public final void loadData() {
    }

    /**
     * Hides the zoom controls and shows the map's terrain approval number after a fixed provider
     * label and a hyphen. A returned value N therefore reads as that label, then "-N". The map
     * must already be created.
     */
    public final void updateMapCopyright() {
        FragmentSpecialMainBinding fragmentSpecialMainBinding = getDataBinding();
        fragmentSpecialMainBinding.mustMapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        FragmentSpecialMainBinding fragmentSpecialMainBinding2 = getDataBinding();
        String terrainApprovalNumber = fragmentSpecialMainBinding2.mustMapView.getMap().getTerrainApprovalNumber();
        fragmentSpecialMainBinding2.mustMapReviewVersionTv.setText("高德软件有限公司-" + terrainApprovalNumber);
    }

    /**
     * Searches for keyword str asynchronously; results arrive in onPoiSearched on this fragment.
     * Without location permission nothing is searched and the list is left unchanged.
     */
    public final void searchPoi(String str) {
        AddressBean addressBean;
        try {
            if (PermissionUtils.hasLocationPermission()) {
                // Limits the search to the city code last stored on the shared location manager.
                String cityCode = AppLocation.getLocationManager().cityCode;
                PoiSearchV2.Query query = new PoiSearchV2.Query(str, "", cityCode);
                // A page size of 3 caps each search at three places.
                query.setPageSize(3);
                query.setPageNum(1);
                PoiSearchV2 poiSearchV2 = new PoiSearchV2(requireContext(), query);
                // The bound applies only once a fix exists, and a missing coordinate falls back to
                // 0.0. For example, a present lat with a null lng centres the radius-5000 circle
                // at (lat, 0.0).
                if (this.currentAddress != null && (addressBean = this.currentAddress) != null) {
                    Number number = addressBean.getLat();
                    double dDoubleValue = number != null ? number.doubleValue() : 0.0d;
                    AddressBean addressBean2 = this.currentAddress;
                    Number lngNumber = addressBean2 != null ? addressBean2.getLng() : null;
                    poiSearchV2.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(dDoubleValue, lngNumber != null ? lngNumber.doubleValue() : 0.0d), 5000));
                }
                poiSearchV2.setOnPoiSearchListener(this);
                poiSearchV2.searchPOIAsyn();
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat the throwable as T. At the call site T is
        // inferred as RuntimeException, and the method never returns normally.
        throw (T) thrown;
    }
}
