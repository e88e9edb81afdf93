/*
 * Displays the weather for a city name passed in the intent. The view model is created lazily on
 * first access. initView subscribes to its weather LiveData. initData shows the city name and asks
 * the view model to fetch that city's weather, and the result reaches the observer through an
 * action bound to this activity.
 */
package com.welveno.map.ui.main.activity;

import android.widget.ImageView;

import app.ui.action.FunctionObserver;
import app.ui.action.ViewModelCreator;

import ad.init.AdLoaderKt;

import com.welveno.map.databinding.ActivityWeatherBinding;
import com.welveno.map.ui.BaseActivity;
import com.welveno.map.ui.viewmodel.LocalWeatherViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import ext.ViewClickKt;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.map.listener.WeatherUpdateAction;

public final class LocalWeatherActivity extends BaseActivity<ActivityWeatherBinding> {
    public static final int STABLE;
    /**
     * Created with no thread synchronisation, so it is safe to first read only from a single
     * thread, here the main thread where these lifecycle methods run.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, 1));

    static {
        STABLE = 0;
    }

    @Override // com.welveno.map.ui.BaseActivity
    public final int getLayoutId() {
        return R.layout.activity_weather;
    }

    @Override // com.welveno.map.ui.BaseActivity
    public final void initView() {
        ((LocalWeatherViewModel) this.viewModel$delegate.getValue()).weatherLiveData.observe(this, new FunctionObserver(2, new WeatherUpdateAction(this, 0)));
    }

    @Override // com.welveno.map.ui.BaseActivity
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarView(getDataBinding().topBar);
        immersionBar.init();
        AdLoaderKt.loadInterstitialAd(14, this, null, null);
        // String.valueOf turns a missing extra into "null", which is then both shown and sent to
        // fetchWeather.
        final String str = String.valueOf(getIntent().getStringExtra("cityName"));
        final ActivityWeatherBinding activityWeatherBinding = getDataBinding();
        ImageView btnBack = activityWeatherBinding.btnBack;
        ViewClickKt.setSafeClickListener(btnBack, new WeatherUpdateAction(this, 1));
        activityWeatherBinding.spCity.setText(str);
        ((LocalWeatherViewModel) this.viewModel$delegate.getValue()).fetchWeather(str);
    }
}
