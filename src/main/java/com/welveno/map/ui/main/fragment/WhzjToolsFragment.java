/*
 * Tools screen with seven buttons and an ad slot. Each button sends its index, 0 to 6, to its own
 * ToolClickListener. When the view is set up, the fragment requests a location with itself as the
 * callback. onLocated stores the city name in cityName, the fragment's only mutable state, and
 * onError ignores failures. After a FlowCompleteEvent, the fragment posts a FlowCompleteLocateTask
 * to run 500 ms later.
 */
package com.welveno.map.ui.main.fragment;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import ad.init.AdLoaderKt;

import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.databinding.FragmentWhzjToolsBinding;
import com.welveno.map.event.FlowCompleteEvent;
import com.welveno.map.ui.BaseFragment;
import com.jsddx.angelmap.R;

import org.greenrobot.eventbus.Subscribe;

import click.ViewClickKt;

import app.ui.action.AppLocation;

import app.map.LocationCallback;
import app.map.LocationManager;

import mapclick.ToolClickListener;

import org.greenrobot.eventbus.ThreadMode;

public final class WhzjToolsFragment extends BaseFragment<FragmentWhzjToolsBinding> implements LocationCallback {
    public static final int $stable = 0;
    /**
     * Holds the last bCityName passed to onLocated. It stays empty until a location arrives, and
     * an error does not change it.
     */
    public String cityName = "";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_whzj_tools;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        // Unlike LocationSettingFragment, this binds ImmersionBar to the host activity, and
        // vStatusBar takes the status bar's height as its offset.
        com.gyf.immersionbar.ImmersionBar it = com.gyf.immersionbar.ImmersionBar.with(this.requireActivity());
        it.titleBar(getDataBinding().vStatusBar);
        it.init();
        FragmentWhzjToolsBinding DataBinding = getDataBinding();
        // The second argument is the button's index, which tells the shared listener class which
        // of the seven buttons was tapped.
        ViewClickKt.setOnDelayClick(DataBinding.btnTools1, new ToolClickListener(this, 0));
        ViewClickKt.setOnDelayClick(DataBinding.btnTools2, new ToolClickListener(this, 1));
        ViewClickKt.setOnDelayClick(DataBinding.btnTools3, new ToolClickListener(this, 2));
        ViewClickKt.setOnDelayClick(DataBinding.btnTools4, new ToolClickListener(this, 3));
        ViewClickKt.setOnDelayClick(DataBinding.btnTools5, new ToolClickListener(this, 4));
        ViewClickKt.setOnDelayClick(DataBinding.btnTools6, new ToolClickListener(this, 5));
        ViewClickKt.setOnDelayClick(DataBinding.btnTools7, new ToolClickListener(this, 6));
        LocationManager locationManager = AppLocation.getLocationManager();
        Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The answer comes back through this fragment's onLocated or onError, because the fragment
        // is passed as the LocationCallback.
        locationManager.requestLocation(requireContext, this, Boolean.TRUE);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onFlowComplete(FlowCompleteEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // postDelayed on the root view runs the task on the UI thread 500 ms after the event.
        this.getDataBinding().getRoot().postDelayed(new androidx.constraintlayout.helper.widget.FlowCompleteLocateTask(this, 11), 500L);
    }

    @Override
    public final void loadData() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FrameLayout flAd = getDataBinding().flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // Same feed-ad call as LocationSettingFragment, with the host activity as context and flAd
        // as the container.
        AdLoaderKt.loadFeedAdDefault(requireActivity, flAd, null, 28);
    }

    @Override
    public final void onError(String message) {
    }

    @Override
    public final void onLocated(double latitude, double longitude, String location,
                                String bCity, String cityCode, String bCityName) {
        // Only cityCode is checked for null. bCityName is stored without a check, so cityName can
        // become null if a caller passes null.
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        this.cityName = bCityName;
    }
}
