/*
 * Gathers the views of a map fragment layout: five LinearLayouts, two RelativeLayouts, two
 * ImageViews, four shape-styled LinearLayouts, a FrameLayout, a MapView, a top bar, four TextViews
 * and three shape-styled TextViews. A protected constructor takes all twenty-three views and fixes
 * each in a final field, so the fragment reaches them by name instead of by lookup.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.amap.api.maps.MapView;

public abstract class FragmentMainBinding extends ViewDataBinding {

    /**
     * btnAddress0 to btnAddress4 are five LinearLayouts, but only index 4 has an image field and
     * only indices 0 to 2 have a tvAddressAdd view. Handling of the five slots therefore cannot be
     * uniform.
     */
    public final LinearLayout btnAddress0;

    public final LinearLayout btnAddress1;

    public final LinearLayout btnAddress2;

    public final LinearLayout btnAddress3;

    public final LinearLayout btnAddress4;

    public final RelativeLayout btnLight;

    public final ImageView btnLocation;

    public final TextView btnMore;

    public final ShapeLinearLayout btnNaviDrive;

    public final ShapeLinearLayout btnNaviRide;

    public final ShapeLinearLayout btnNaviWalk;

    public final ShapeLinearLayout btnSearch;

    public final RelativeLayout btnWeather;

    /**
     * etDesPosition is typed TextView, so only TextView methods apply to it without a cast.
     */
    public final TextView etDesPosition;

    public final FrameLayout flAd;

    public final ImageView ivAddress4;

    /**
     * The map view is only referenced here, and no MapView lifecycle method is called by this
     * class.
     */
    public final MapView mapView;

    public final View topBar;

    public final TextView tvAddAddress;

    public final ShapeTextView tvAddressAdd0;

    public final ShapeTextView tvAddressAdd1;

    public final ShapeTextView tvAddressAdd2;

    public final TextView tvMapReviewVersion;

    protected FragmentMainBinding(Object _bindingComponent, View _root
        , LinearLayout btnAddress0, LinearLayout btnAddress1, LinearLayout btnAddress2
        , LinearLayout btnAddress3, LinearLayout btnAddress4, RelativeLayout btnLight
        , ImageView btnLocation, TextView btnMore, ShapeLinearLayout btnNaviDrive
        , ShapeLinearLayout btnNaviRide, ShapeLinearLayout btnNaviWalk, ShapeLinearLayout btnSearch
        , RelativeLayout btnWeather, TextView etDesPosition, FrameLayout flAd
        , ImageView ivAddress4, MapView mapView, View topBar
        , TextView tvAddAddress, ShapeTextView tvAddressAdd0, ShapeTextView tvAddressAdd1
        , ShapeTextView tvAddressAdd2, TextView tvMapReviewVersion) {
        // With zero local fields, nothing observable triggers rebinding.
        super(_bindingComponent, _root, 0);
        this.btnAddress0 = btnAddress0;
        this.btnAddress1 = btnAddress1;
        this.btnAddress2 = btnAddress2;
        this.btnAddress3 = btnAddress3;
        this.btnAddress4 = btnAddress4;
        this.btnLight = btnLight;
        this.btnLocation = btnLocation;
        this.btnMore = btnMore;
        this.btnNaviDrive = btnNaviDrive;
        this.btnNaviRide = btnNaviRide;
        this.btnNaviWalk = btnNaviWalk;
        this.btnSearch = btnSearch;
        this.btnWeather = btnWeather;
        this.etDesPosition = etDesPosition;
        this.flAd = flAd;
        this.ivAddress4 = ivAddress4;
        this.mapView = mapView;
        this.topBar = topBar;
        this.tvAddAddress = tvAddAddress;
        this.tvAddressAdd0 = tvAddressAdd0;
        this.tvAddressAdd1 = tvAddressAdd1;
        this.tvAddressAdd2 = tvAddressAdd2;
        this.tvMapReviewVersion = tvMapReviewVersion;
    }

}
