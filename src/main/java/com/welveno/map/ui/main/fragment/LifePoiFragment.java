/*
 * Shows a fixed grid of eleven place categories, the current city name and the local weather.
 * initView fills the adapter with a hard-coded LifePoiBean list and requests location only after
 * the privacy agreement has been accepted. onLocated stores the city name, shows it and asks the
 * weather view model for it; initData observes the resulting LiveData. The fragment runs no place
 * search itself. The adapter and the city text are given LifePoiFragmentHandler instances with
 * indices 1 and 2.
 */
package com.welveno.map.ui.main.fragment;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.init.AdLoaderKt;

import com.welveno.android.ad.repository.localcache.AdLocalCache;
import com.welveno.map.databinding.FragmentLifePoiBinding;
import com.welveno.map.event.FlowCompleteEvent;
import com.welveno.map.ui.BaseFragment;
import com.welveno.map.ui.adapter.LifePoiAdapter2;
import com.welveno.map.ui.viewmodel.LocalWeatherViewModel;
import com.welveno.map.utils.LifePoiBean;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import org.greenrobot.eventbus.Subscribe;

import app.ui.action.AppLocation;
import app.ui.action.FragmentSupplier;
import app.ui.action.FunctionObserver;
import app.ui.action.ViewModelFactory;

import mapclick.GridDividerConfigurator;
import mapclick.LifePoiFragmentHandler;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.map.LocationCallback;
import app.map.LocationManager;

import v4.RecyclerHelper;

import org.koin.core.component.KoinComponent;

import ext.BuildersKt;
import kotlin.collections.ArraysKt;

public final class LifePoiFragment extends BaseFragment<FragmentLifePoiBinding> implements KoinComponent, LocationCallback {

    public LifePoiAdapter2 mAdapter;
    public final Lazy weatherViewModel =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new FragmentSupplier(this, 5), 5));
    public static final int INITIAL_PAGE = 0;
    /**
     * City name from the last fix; "" until onLocated runs.
     */
    public String cityName = "";

    @Override
    public final Koin getKoin() {
        // Returns the globally started Koin container, so Koin must be started before anything
        // resolves through this component.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_life_poi;
    }

    @Override
    public final void initData() {
        ((LocalWeatherViewModel) weatherViewModel.getValue()).weatherLiveData.observe(this, new FunctionObserver(7, (kotlin.jvm.functions.Function1) new LifePoiFragmentHandler(this, 0)));
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(requireActivity());
        immersionBar.titleBar(getDataBinding().topBar);
        immersionBar.init();
        FragmentLifePoiBinding dataBinding = getDataBinding();
        // The adapter is built with its handler before the list is set, so taps on any item go to
        // handler index 1.
        this.mAdapter = new LifePoiAdapter2(new LifePoiFragmentHandler(this, 1));
        RecyclerView b1 = dataBinding.recyclerView;
        b1.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        LifePoiAdapter2 adapter2 = mAdapter;
        b1.setAdapter(adapter2);
        RecyclerHelper.setup(b1, GridDividerConfigurator.DEFAULT);
        TextView spCity = dataBinding.spCity;
        BuildersKt.setOnClick(spCity, new LifePoiFragmentHandler(this, 2));
        // Each bean pairs a code with a label and an icon, and their order is the display order.
        // Eleven items in a four-column grid fill two full rows and three cells of a third (4 + 4
        // + 3).
        mAdapter.setList(ArraysKt.toList(new LifePoiBean[]{new LifePoiBean("050000", "美食", R.drawable.ic_poi1), new LifePoiBean("110000", "景点", R.drawable.ic_poi2), new LifePoiBean("080601", "电影院", R.drawable.ic_poi3), new LifePoiBean("100000", "住宿", R.drawable.ic_poi4), new LifePoiBean("010100", "加油站", R.drawable.ic_poi5), new LifePoiBean("220104", "演出", R.drawable.ic_poi6), new LifePoiBean("080305", "游戏", R.drawable.ic_poi7), new LifePoiBean("080302", "KTV", R.drawable.ic_poi8), new LifePoiBean("060000", "购物", R.drawable.ic_poi9), new LifePoiBean("090000", "医院", R.drawable.ic_poi10), new LifePoiBean("071100", "美容美发", R.drawable.ic_poi11)}));
        // Location may not start here; requestLocation returns early until privacy is agreed.
        requestLocation();
    }

    @Override
    public final void loadData() {
        FragmentActivity requireActivity = requireActivity();
        FrameLayout flAd = getDataBinding().flAd;
        AdLoaderKt.loadFeedAdDefault(requireActivity, flAd, null, 28);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFlowComplete(FlowCompleteEvent event) {
        getDataBinding().getRoot().postDelayed(new androidx.constraintlayout.helper.widget.FlowCompleteLocateTask(this, 10), 500);
    }

    @Override
    public void onLocated(double latitude, double longitude, String address, String city, String cityCode, String cityName) {
        this.cityName = cityName;
        getDataBinding().spCity.setText(cityName);
        // 使用城市名称查询天气信息
        LocalWeatherViewModel weatherViewModel = (LocalWeatherViewModel) this.weatherViewModel.getValue();
        // The weather is keyed by city name, and the result arrives through the LiveData observed
        // in initData.
        weatherViewModel.fetchWeather(cityName);
    }

    /**
     * Location errors are ignored, so spCity and the weather keep their current content.
     */
    @Override
    public void onError(String s) {
    }
    
    public final void requestLocation() {
        // 隐私协议未同意时不请求定位
        if (!AdLocalCache.INSTANCE.isPrivacyAgree()) {
            return;
        }
        LocationManager instance = AppLocation.getInstance();
        Context requireContext = requireContext();
        // The callback is registered before startLocation so that the first fix reaches onLocated.
        instance.requestLocation(requireContext, this, true);
        AppLocation.getInstance().startLocation();
    }
}
