/*
 * Stores the views of a fragment layout, a FrameLayout, a RecyclerView, a top bar and four
 * TextViews, in final fields. They are set by a protected constructor that only subclasses and
 * this package can call.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLifePoiBinding extends ViewDataBinding {

    public final FrameLayout flAd;

    public final RecyclerView recyclerView;

    public final TextView spCity;

    public final View topBar;

    /**
     * tvWeather1 to tvWeather3 are separate fields with no collection over them.
     */
    public final TextView tvWeather1;

    public final TextView tvWeather2;

    public final TextView tvWeather3;

    protected FragmentLifePoiBinding(Object _bindingComponent, View _root
        , FrameLayout flAd, RecyclerView recyclerView, TextView spCity
        , View topBar, TextView tvWeather1, TextView tvWeather2
        , TextView tvWeather3) {
        // No observable local fields.
        super(_bindingComponent, _root, 0);
        this.flAd = flAd;
        this.recyclerView = recyclerView;
        this.spCity = spCity;
        this.topBar = topBar;
        this.tvWeather1 = tvWeather1;
        this.tvWeather2 = tvWeather2;
        this.tvWeather3 = tvWeather3;
    }

}
