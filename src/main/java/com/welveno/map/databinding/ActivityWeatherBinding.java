/*
 * Keeps the views of a layout with a back ImageView, two TextViews named spCity and spDate, a top
 * bar and six numbered TextViews. Each view is assigned once in the constructor of a subclass.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWeatherBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final TextView spCity;
    public final TextView spDate;
    public final View topBar;
    /**
     * The six tvWeather fields are independent TextViews with no shared container, so filling them
     * in a loop needs an array built by the caller.
     */
    public final TextView tvWeather1;
    public final TextView tvWeather2;
    public final TextView tvWeather3;
    public final TextView tvWeather4;
    public final TextView tvWeather5;
    public final TextView tvWeather6;

    public ActivityWeatherBinding(Object _bindingComponent, View _root, ImageView btnBack, TextView spCity, TextView spDate, View topBar, TextView tvWeather1, TextView tvWeather2, TextView tvWeather3, TextView tvWeather4, TextView tvWeather5, TextView tvWeather6) {
        // Zero local fields are observed.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.spCity = spCity;
        this.spDate = spDate;
        this.topBar = topBar;
        this.tvWeather1 = tvWeather1;
        this.tvWeather2 = tvWeather2;
        this.tvWeather3 = tvWeather3;
        this.tvWeather4 = tvWeather4;
        this.tvWeather5 = tvWeather5;
        this.tvWeather6 = tvWeather6;
    }
}
