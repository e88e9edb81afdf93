/*
 * Holds the views of a fragment layout: nine TextViews, two shape-styled LinearLayouts, a
 * FrameLayout, two RecyclerViews and a plain View. The constructor is protected, so it is
 * reachable only from subclasses and this package, and it fixes each view in a final field. The
 * class sets no text, visibility or listeners, so all behaviour lives in the code that holds the
 * binding.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentLifeBinding extends ViewDataBinding {

    /**
     * btnLifeBeautifulMore and btnLifeGourmetMore are TextViews, so click handling for them goes
     * through plain View listeners.
     */
    public final TextView btnLifeBeautifulMore;

    public final ShapeLinearLayout btnLifeCompass;

    public final ShapeLinearLayout btnLifeFlash;

    public final TextView btnLifeGourmetMore;

    public final FrameLayout flAd;

    /**
     * Each RecyclerView has a TextView field named for its empty case. This class sets no
     * visibility, so showing one view and hiding the other is left to the caller.
     */
    public final RecyclerView rcvBeautiful;

    public final RecyclerView rcvGourmet;

    public final TextView tvBeautifulEmpty;

    public final TextView tvGourmetEmpty;

    public final TextView tvLifeLocal;

    public final TextView tvWeatherDetail;

    public final TextView tvWeatherTemperature;

    public final TextView tvWeatherTemperatureMax;

    public final TextView tvWeatherTemperatureMin;

    public final View vStatusBar;

    protected FragmentLifeBinding(Object _bindingComponent, View _root
        , TextView btnLifeBeautifulMore, ShapeLinearLayout btnLifeCompass, ShapeLinearLayout btnLifeFlash
        , TextView btnLifeGourmetMore, FrameLayout flAd, RecyclerView rcvBeautiful
        , RecyclerView rcvGourmet, TextView tvBeautifulEmpty, TextView tvGourmetEmpty
        , TextView tvLifeLocal, TextView tvWeatherDetail, TextView tvWeatherTemperature
        , TextView tvWeatherTemperatureMax, TextView tvWeatherTemperatureMin, View vStatusBar) {
        // No observable local fields are declared.
        super(_bindingComponent, _root, 0);
        this.btnLifeBeautifulMore = btnLifeBeautifulMore;
        this.btnLifeCompass = btnLifeCompass;
        this.btnLifeFlash = btnLifeFlash;
        this.btnLifeGourmetMore = btnLifeGourmetMore;
        this.flAd = flAd;
        this.rcvBeautiful = rcvBeautiful;
        this.rcvGourmet = rcvGourmet;
        this.tvBeautifulEmpty = tvBeautifulEmpty;
        this.tvGourmetEmpty = tvGourmetEmpty;
        this.tvLifeLocal = tvLifeLocal;
        this.tvWeatherDetail = tvWeatherDetail;
        this.tvWeatherTemperature = tvWeatherTemperature;
        this.tvWeatherTemperatureMax = tvWeatherTemperatureMax;
        this.tvWeatherTemperatureMin = tvWeatherTemperatureMin;
        this.vStatusBar = vStatusBar;
    }

}
