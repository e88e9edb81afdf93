/*
 * Shows a chosen destination over a map, with its title, its address and its straight-line
 * distance from the current location. Destination data arrives as intent extras. The embedded
 * MapView receives each lifecycle call after the activity's own. The back and go buttons get
 * listeners bound to this activity, and the map is centred on, and marked at, the stored current
 * location.
 */
package com.welveno.map.ui.main.activity;

import android.graphics.BitmapFactory;
import android.view.View;
import android.os.Bundle;
import android.widget.TextView;

import app.ui.action.AppLocation;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.welveno.map.databinding.ActivityNavDestinationBinding;
import com.welveno.map.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import app.utils.DistanceFormatter;

import app.map.listener.NavClickListener;

public final class NavDestinationActivity extends BaseActivity<ActivityNavDestinationBinding> {
    public static final int STABLE;
    /**
     * These four fields are set from intent extras in initData and stay null when an extra is
     * absent.
     */
    public String destinationTitle;
    public String destinationAddress;
    public LatLng destinationLatLng;
    public String destinationPoiId;

    static {
        STABLE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // MapView needs its own lifecycle calls. onCreate must receive the saved bundle so the map
        // can restore its state.
        getDataBinding().mapView.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getDataBinding().mapView.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        getDataBinding().mapView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getDataBinding().mapView.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Forwarding the bundle lets the map save its state together with the activity's.
        getDataBinding().mapView.onSaveInstanceState(bundle);
    }

    @Override // com.welveno.map.ui.BaseActivity
    public final int getLayoutId() {
        return R.layout.activity_nav_destination;
    }

    @Override // com.welveno.map.ui.BaseActivity
    public final void initView() {
    }

    @Override // com.welveno.map.ui.BaseActivity
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(getDataBinding().topBar);
        immersionBar.init();
        // getParcelableExtra returns null when the extra is absent, which leaves destinationLatLng
        // null.
        this.destinationLatLng = (LatLng) getIntent().getParcelableExtra("DESTINATION_LATLNG");
        this.destinationAddress = getIntent().getStringExtra("DESTINATION_ADDRESS");
        this.destinationTitle = getIntent().getStringExtra("DESTINATION_TITLE");
        this.destinationPoiId = getIntent().getStringExtra("DESTINATION_POIID");
        // These extras are read but not used on this screen.
        getIntent().getStringExtra("SEARCH_KEYWORD");
        try {
            getIntent().getStringExtra("DESTINATION_COMEFORM");
        } catch (Exception e) {
        }
        ActivityNavDestinationBinding activityNavDestinationBinding = getDataBinding();
        activityNavDestinationBinding.tvDestination.setText(this.destinationTitle);
        activityNavDestinationBinding.tvAddress.setText(this.destinationAddress);
        // Straight-line distance in metres between the stored location and the destination, not a
        // route distance.
        float calculateLineDistance = AMapUtils.calculateLineDistance(AppLocation.getInstance().latLng, this.destinationLatLng);
        TextView tvDistance = activityNavDestinationBinding.tvDistance;
        // A distance of exactly zero, as when both points coincide, hides the label instead of
        // showing a zero value.
        if (calculateLineDistance == 0.0f) {
            tvDistance.setVisibility(View.GONE);
        } else {
            tvDistance.setVisibility(View.VISIBLE);
            // The formatter turns the metre value into display text, which is appended to a fixed
            // prefix.
            tvDistance.setText("\u8ddd\u60a8" + DistanceFormatter.format(calculateLineDistance));
        }
        ActivityNavDestinationBinding activityNavDestinationBinding2 = getDataBinding();
        NavClickListener firstListener = new NavClickListener(this, 0);
        activityNavDestinationBinding2.btnBack.setOnClickListener(firstListener);
        NavClickListener secondListener = new NavClickListener(this, 1);
        activityNavDestinationBinding2.btnGo.setOnClickListener(secondListener);
        // The camera and the marker use the current location, not the destination. Both steps are
        // skipped when no location is stored.
        LatLng latLng = AppLocation.getInstance().latLng;
        if (latLng != null) {
            getDataBinding().mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            MapView mapView = getDataBinding().mapView;
            MarkerOptions options = new MarkerOptions().position(latLng).title("");
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.drawable.icon_location)));
            mapView.getMap().addMarker(options);
        }
        // Zoom buttons are turned off whether or not a location was found.
        getDataBinding().mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
    }
}
