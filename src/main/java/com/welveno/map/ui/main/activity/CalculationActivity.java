/*
 * Shows a unit-conversion screen whose title and two unit labels depend on a type string from the
 * launching intent. initData styles the status bar, requests an interstitial ad, wires the back
 * button and the first input's text watcher, then picks one of three label sets (area, speed or
 * distance) from that type.
 */
package com.welveno.map.ui.main.activity;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.action.AppLocation;

import ad.init.AdLoaderKt;

import app.callbacks.DispatchLambda;

import com.welveno.map.databinding.ActivityCalculationBinding;
import com.welveno.map.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import ext.ViewClickKt;

import app.map.listener.EditTextWatcher;

public final class CalculationActivity extends BaseActivity<ActivityCalculationBinding> {
    public static final AppLocation Companion = new AppLocation(7, 0);
    /**
     * Holds the distance type until initData replaces it with the intent extra.
     */
    public String calculationType = "距离换算";

    /**
     * Hands the context and the conversion type to the shared Companion instance.
     */
    public static void start(android.content.Context context, String type) {
        Companion.start(context, type);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_calculation;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(getDataBinding().topBar);
        immersionBar.init();
        AdLoaderKt.loadInterstitialAd(14, this, null, null);
        // A missing extra becomes the text "null" through String.valueOf. That matches none of the
        // three types, so the method returns and the layout's own title and labels stay as they
        // are.
        this.calculationType = String.valueOf(getIntent().getStringExtra("KEY_CALCULATION_TYPE"));
        final ActivityCalculationBinding activityCalculationBinding = getDataBinding();
        ImageView btnBack = activityCalculationBinding.btnBack;
        ViewClickKt.setSafeClickListener(btnBack, new DispatchLambda(this, 8));
        TextView edit1 = activityCalculationBinding.edit1;
        // The watcher receives both this activity and the binding, not just the input view.
        edit1.addTextChangedListener(new EditTextWatcher(0, this, activityCalculationBinding));
        // Each hash check is paired with equals on the matching literal. A string that only shares
        // a hash still falls through to a return without changing any label.
        int hashCode = this.calculationType.hashCode();
        TextView unitView = activityCalculationBinding.text1;
        TextView altUnitView = activityCalculationBinding.text2;
        TextView titleView = activityCalculationBinding.tvTitle;
        if (hashCode != 1112687731) {
            if (hashCode != 1123244316) {
                if (hashCode == 1185338370 && this.calculationType.equals("面积换算")) {
                    titleView.setText("面积换算");
                    unitView.setText("平方米 （m2）");
                    altUnitView.setText("平方厘米（cm2）");
                    return;
                }
                return;
            }
            if (this.calculationType.equals("速度换算")) {
                titleView.setText("速度换算");
                unitView.setText("米/秒 （m/s）");
                altUnitView.setText("干米/时 （km/h）");
                return;
            }
            return;
        }
        if (!this.calculationType.equals("距离换算")) {
            return;
        }
        titleView.setText("距离换算");
        unitView.setText("米（m）");
        altUnitView.setText("千米（km）");
    }
}
