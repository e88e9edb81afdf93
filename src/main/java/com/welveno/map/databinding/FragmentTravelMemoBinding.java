/*
 * Holds the views of a data-bound layout as final fields: a FrameLayout, a LinearLayout, a
 * ShapeLinearLayout, a RecyclerView, a TextView and a plain View. The class is abstract, so a
 * concrete subclass passes the inflated views through the protected constructor, and each field
 * keeps that view from then on.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentTravelMemoBinding extends ViewDataBinding {

    public final FrameLayout flFeedAd;

    public final LinearLayout layoutEmpty;

    public final ShapeLinearLayout llMemoAdd;

    public final RecyclerView rcvMemoList;

    public final TextView tvMemoDeleteAll;

    public final View vStatusBar;

    protected FragmentTravelMemoBinding(Object _bindingComponent, View _root
        , FrameLayout flFeedAd, LinearLayout layoutEmpty, ShapeLinearLayout llMemoAdd
        , RecyclerView rcvMemoList, TextView tvMemoDeleteAll, View vStatusBar) {
        // The 0 tells ViewDataBinding that this layout watches no observable variables or fields.
        super(_bindingComponent, _root, 0);
        this.flFeedAd = flFeedAd;
        this.layoutEmpty = layoutEmpty;
        this.llMemoAdd = llMemoAdd;
        this.rcvMemoList = rcvMemoList;
        this.tvMemoDeleteAll = tvMemoDeleteAll;
        this.vStatusBar = vStatusBar;
    }

}
