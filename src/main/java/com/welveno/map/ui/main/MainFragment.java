/*
 * Drives the home tab: an AMap map view showing the device location, address buttons, navigation
 * and search buttons, a weather display and a feed ad. onViewCreated creates the map only when
 * privacy was already agreed; otherwise onFlowComplete creates it 500 ms after a
 * FlowCompleteEvent. Once the map exists, mapReady gates the lifecycle calls forwarded to the map
 * view. Location fixes arrive through onLocated. navigateToAddress reads the view model's LiveData
 * and either opens navigation or launches a picker through the registered launcher.
 */
package com.welveno.map.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.action.AddressViewUpdater;
import app.ui.action.AppLocation;
import app.ui.action.FragmentSupplier;
import app.ui.action.FunctionObserver;
import app.ui.action.MainFragmentClickHandler;
import app.ui.action.MainFragmentResultCallback;
import app.ui.action.ViewModelFactory;

import ad.init.AdLoaderKt;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.android.ad.repository.localcache.AdLocalCache;
import com.welveno.map.databinding.FragmentMainBinding;
import com.welveno.map.db.table.AlwaysAddressBean;
import com.welveno.map.event.FlowCompleteEvent;
import com.welveno.map.event.RefreshHomeListEvent;
import com.welveno.map.net.bean.AddressBean;
import com.welveno.map.ui.BaseFragment;
import com.welveno.map.ui.main.activity.LocationSearchActivity;
import com.welveno.map.ui.main.activity.NavDestinationActivity;
import com.welveno.map.ui.main.activity.SearchActivity;
import com.welveno.map.ui.viewmodel.LocalWeatherViewModel;
import com.welveno.map.ui.viewmodel.MainFragmentViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import org.greenrobot.eventbus.Subscribe;

import ext.KotlinExt;

import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.map.LocationCallback;
import app.map.LocationManager;
import app.map.MmkvStore;

import org.greenrobot.eventbus.ThreadMode;

public final class MainFragment extends BaseFragment<FragmentMainBinding> implements LocationCallback {
    public static final int defaultTabIndex = 0;

    /**
     * Both view models are built lazily without locking, each by a ViewModelFactory given a
     * supplier for this fragment, so they must be reached on the main thread.
     */
    public final Lazy mainViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new FragmentSupplier(this, 0), 0));

    public final Lazy weatherViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new FragmentSupplier(this, 1), 1));

    public Bundle savedState;
    /**
     * Set to true once mapView has been created, so the lifecycle forwarding to mapView below only
     * runs after that.
     */
    public boolean mapReady = false;

    /**
     * This flag makes onLocated add the location marker once; later fixes only move the camera.
     */
    public boolean markerAdded = false;
    /**
     * currentAddress is replaced on every fix with its address, coordinates and POI name.
     */
    public AddressBean currentAddress;
    public AddressBean selectedAddress;
    /**
     * adCode starts empty and holds the adCode of the latest location fix.
     */
    public String adCode = "";

    /**
     * launcher is assigned in initView; navigateToAddress throws an uninitialized-property
     * exception if it runs before that.
     */
    public ActivityResultLauncher launcher;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public final void initData() {
        FragmentMainBinding binding = this.getDataBinding();
        // Each address LiveData feeds an AddressViewUpdater with its own mode number (0 to 3).
        // These four observers use the view lifecycle owner, while the weather observer below uses
        // the fragment itself as owner.
        this.getMainViewModel().listLiveData.observe(this.getViewLifecycleOwner(), new FunctionObserver(0, new AddressViewUpdater(binding, 0)));
        this.getMainViewModel().addressLiveData.observe(this.getViewLifecycleOwner(), new FunctionObserver(0, new AddressViewUpdater(binding, 1)));
        this.getMainViewModel().selectedLiveData.observe(this.getViewLifecycleOwner(), new FunctionObserver(0, new AddressViewUpdater(binding, 2)));
        this.getMainViewModel().resultLiveData.observe(this.getViewLifecycleOwner(), new FunctionObserver(0, new AddressViewUpdater(binding, 3)));
        ((LocalWeatherViewModel) this.weatherViewModel$delegate.getValue())
                .weatherLiveData.observe(this,
                        new FunctionObserver(0, new MainFragmentClickHandler(this, 0)));
    }

    @Override
    public final void initView() {
        // ImmersionBar sizes topBar to the status bar so the content starts below it.
        ImmersionBar immersionBar = ImmersionBar.with(this.requireActivity());
        immersionBar.statusBarView(this.getDataBinding().topBar);
        immersionBar.init();
        this.getMainViewModel().loadData();
        FragmentMainBinding binding = this.getDataBinding();
        // Each button gets a MainFragmentClickHandler with its own action number; the same class
        // also handles weather values in initData.
        KotlinExt.setOnClick(binding.btnSearch, new MainFragmentClickHandler(this, 5));
        KotlinExt.setOnClick(binding.btnLocation, new MainFragmentClickHandler(this, 6));
        KotlinExt.setOnClick(binding.btnNaviDrive, new MainFragmentClickHandler(this, 7));
        KotlinExt.setOnClick(binding.btnNaviRide, new MainFragmentClickHandler(this, 8));
        KotlinExt.setOnClick(binding.btnNaviWalk, new MainFragmentClickHandler(this, 9));
        KotlinExt.setOnClick(binding.btnMore, new MainFragmentClickHandler(this, 10));
        KotlinExt.setOnClick(binding.btnAddress0, new MainFragmentClickHandler(this, 11));
        KotlinExt.setOnClick(binding.btnAddress1, new MainFragmentClickHandler(this, 12));
        KotlinExt.setOnClick(binding.btnAddress2, new MainFragmentClickHandler(this, 13));
        KotlinExt.setOnClick(binding.btnAddress3, new MainFragmentClickHandler(this, 1));
        KotlinExt.setOnClick(binding.btnAddress4, new MainFragmentClickHandler(this, 2));
        KotlinExt.setOnClick(binding.btnLight, new MainFragmentClickHandler(this, 3));
        KotlinExt.setOnClick(binding.btnWeather, new MainFragmentClickHandler(this, 4));
        // The Activity Result API requires registration before the fragment reaches STARTED;
        // calling registerForActivityResult later throws IllegalStateException.
        ActivityResultLauncher resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MainFragmentResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");
        launcher = resultLauncher;
    }

    @Override
    public final void loadData() {
        AdLoaderKt.loadFeedAdDefault(this.requireActivity(),
                this.getDataBinding().flAd, null, 28);
    }

    @Override
    public final void onLocated(double latitude, double longitude, String address, String poiName, String cityCode, String adCode) {
        // Only cityCode is null-checked; the other strings are used without a check.
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        this.currentAddress = new AddressBean(address, address, Double.valueOf(latitude), Double.valueOf(longitude), poiName, 0);
        LatLng latLng = new LatLng(latitude, longitude);
        this.getDataBinding().mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        if (!this.markerAdded) {
            this.markerAdded = true;
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            MapView mapView = this.getDataBinding().mapView;
            Intrinsics.checkNotNullExpressionValue(mapView, "mapView");

            MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(poiName);
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                    context.getResources(), R.drawable.icon_location));
            markerOptions.icon(icon);
            mapView.getMap().addMarker(markerOptions);
        }

        this.adCode = adCode;
    }

    @Override
    public final void onError(String errorMsg) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFlowComplete(FlowCompleteEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        getDataBinding().getRoot().postDelayed(() -> {
            if (!mapReady) {
                FragmentMainBinding binding = getDataBinding();
                binding.mapView.onCreate((Bundle) null);
                initMap();
                // mapReady becomes true only after onCreate and initMap, so onResume, onPause and
                // onDestroy never forward to an uncreated map.
                mapReady = true;
                LocationManager locationManager = AppLocation.getLocationManager();
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                locationManager.requestLocation(context, this, Boolean.valueOf(true));
                AppLocation.getLocationManager().startLocation();
            }
        }, 500L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshHomeList(RefreshHomeListEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        getMainViewModel().loadData();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mapReady) {
            getDataBinding().mapView.onResume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mapReady) {
            getDataBinding().mapView.onPause();
        }
    }

    /**
     * Unlike the other forwards, this call reaches the map view even when mapReady is false.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        savedState = outState;
        getDataBinding().mapView.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mapReady) {
            getDataBinding().mapView.onDestroy();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        savedState = savedInstanceState;
        // The map is created at once when mapReady is already true or consent was given earlier;
        // otherwise onFlowComplete creates it. Both paths run the same sequence: onCreate,
        // initMap, setting mapReady, then requesting and starting location.
        if (this.mapReady || AdLocalCache.INSTANCE.isPrivacyAgree()) {
            FragmentMainBinding binding = this.getDataBinding();
            binding.mapView.onCreate(savedInstanceState);
            this.initMap();
            this.mapReady = true;
            LocationManager locationManager = AppLocation.getLocationManager();
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            locationManager.requestLocation(context, this, Boolean.TRUE);
            AppLocation.getLocationManager().startLocation();
        }
    }

    public final MainFragmentViewModel getMainViewModel() {
        return (MainFragmentViewModel) mainViewModel$delegate.getValue();
    }

    /**
     * initMap hides the zoom buttons and shows the map's terrain approval number after a fixed
     * prefix in tvMapReviewVersion. It needs mapView.onCreate to have run first.
     */
    public final void initMap() {
        this.getDataBinding().mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        FragmentMainBinding binding = this.getDataBinding();
        String text = "高德软件有限公司-" + binding.mapView.getMap().getTerrainApprovalNumber();
        binding.tvMapReviewVersion.setText(text);
    }

    // Opens navigation to a saved address, or lets the user pick one when none is set
    public static final void navigateToAddress(MainFragment fragment, int index) {
        // index picks the source: 0, 1 and 2 read the list, address and selected LiveData, and 3
        // and 4 take the first and second entries of the result list. setType is 0, 1, 4, 5 and 5
        // respectively. With a bean, its coordinates, address, name and POI id go to
        // NavDestinationActivity. Without one, LocationSearchActivity is launched through launcher
        // with TYPE_SET_TYPE. For example, index 4 with a one-entry result list, or any index
        // outside 0..4 (setType 0), opens the picker.
        int setType = 0;
        AlwaysAddressBean bean;
        if (index == 0) {
            bean = (AlwaysAddressBean) fragment.getMainViewModel().listLiveData.getValue();
        } else if (index == 1) {
            bean = (AlwaysAddressBean) fragment.getMainViewModel().addressLiveData.getValue();
            setType = 1;
        } else if (index == 2) {
            bean = (AlwaysAddressBean) fragment.getMainViewModel().selectedLiveData.getValue();
            setType = 4;
        } else if (index == 3) {
            Collection addresses = (ArrayList) fragment.getMainViewModel().resultLiveData.getValue();
            if (addresses != null && !addresses.isEmpty()) {
                ArrayList current = (ArrayList) fragment.getMainViewModel().resultLiveData.getValue();
                Integer size = current != null ? Integer.valueOf(current.size()) : null;
                // The result list is read again from LiveData on each access. The non-empty check
                // above is what makes size non-null here.
                Intrinsics.checkNotNull(size);
                ArrayList latest;
                if (size.intValue() >= 1 && (latest = (ArrayList) fragment.getMainViewModel().resultLiveData.getValue()) != null) {
                    bean = (AlwaysAddressBean) latest.get(0);
                } else {
                    bean = null;
                }
            } else {
                bean = null;
            }
            setType = 5;
        } else if (index == 4) {
            Collection addresses = (ArrayList) fragment.getMainViewModel().resultLiveData.getValue();
            if (addresses != null && !addresses.isEmpty()) {
                ArrayList current = (ArrayList) fragment.getMainViewModel().resultLiveData.getValue();
                Integer size = current != null ? Integer.valueOf(current.size()) : null;
                Intrinsics.checkNotNull(size);
                ArrayList latest;
                if (size.intValue() >= 2 && (latest = (ArrayList) fragment.getMainViewModel().resultLiveData.getValue()) != null) {
                    bean = (AlwaysAddressBean) latest.get(1);
                } else {
                    bean = null;
                }
            } else {
                bean = null;
            }
            setType = 5;
        } else {
            bean = null;
        }

        if (bean != null) {
            Intent intent = new Intent(fragment.getContext(), NavDestinationActivity.class);
            intent.putExtra("DESTINATION_LATLNG", new LatLng(bean.getLat(), bean.getLng()));
            intent.putExtra("DESTINATION_ADDRESS", bean.getSearchAddress());
            intent.putExtra("DESTINATION_TITLE", bean.getSearchName());
            intent.putExtra("DESTINATION_POIID", bean.getPoiId());
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.requireContext(), LocationSearchActivity.class);
            intent.putExtra("TYPE_SET_TYPE", setType);
            ActivityResultLauncher resultLauncher = fragment.launcher;
            if (resultLauncher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("launcher");
                throw null;
            }
            resultLauncher.launch(intent);
        }
    }

    /**
     * The travel type is stored under NAVI_WAY before SearchActivity opens. The same type is sent
     * as travelType, with comeFrom set to "1".
     */
    public static final void startSearch(MainFragment fragment, int type) {
        MmkvStore.putValue(Integer.valueOf(type), "NAVI_WAY");

        Intent intent = new Intent(fragment.getActivity(), SearchActivity.class);
        intent.putExtra("comeFrom", "1");
        intent.putExtra("travelType", type);
        fragment.startActivity(intent);
    }
}
