/*
 * Holds the views of a search layout: a back ImageView, three sets each made of a FrameLayout, a
 * shape-styled FrameLayout and a TextView, a LinearLayout with a delete ImageView, a RecyclerView,
 * a TextView and an EditText. The constructor takes fifteen views and also copies five of them
 * into second fields, so two names reach one object.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;

public abstract class ActivitySpecialSearchBinding extends ViewDataBinding {
    public final ImageView mustBackAny;
    public final FrameLayout mustCyclingAny;
    public final ShapeFrameLayout mustCyclingBgAny;
    public final TextView mustCyclingTv;
    public final ImageView mustDeleteHistoryAny;
    public final FrameLayout mustDriveAny;
    public final ShapeFrameLayout mustDriveBgAny;
    public final TextView mustDriveTv;
    public final LinearLayout mustHistoryAny;
    public final RecyclerView mustRecyclerView;
    public final TextView mustSearchAny;
    public final EditText mustSearchEt;
    public final FrameLayout mustWalkAny;
    public final ShapeFrameLayout mustWalkBgAny;
    public final TextView mustWalkTv;
    /** The names the search screen reads these views under. */
    public final EditText etSearch;
    public final RecyclerView recyclerView;
    /**
     * mustDrive, mustWalk and mustCycling are set from the TextView labels, not the FrameLayouts,
     * so clicks or visibility set through them act on the label alone.
     */
    public final TextView mustDrive;
    public final TextView mustWalk;
    public final TextView mustCycling;

    public ActivitySpecialSearchBinding(Object _bindingComponent, View _root, ImageView mustBackAny, FrameLayout mustCyclingAny, ShapeFrameLayout mustCyclingBgAny, TextView mustCyclingTv, ImageView mustDeleteHistoryAny, FrameLayout mustDriveAny, ShapeFrameLayout mustDriveBgAny, TextView mustDriveTv, LinearLayout mustHistoryAny, RecyclerView mustRecyclerView, TextView mustSearchAny, EditText mustSearchEt, FrameLayout mustWalkAny, ShapeFrameLayout mustWalkBgAny, TextView mustWalkTv) {
        // No observable local fields.
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.mustCyclingAny = mustCyclingAny;
        this.mustCyclingBgAny = mustCyclingBgAny;
        this.mustCyclingTv = mustCyclingTv;
        this.mustDeleteHistoryAny = mustDeleteHistoryAny;
        this.mustDriveAny = mustDriveAny;
        this.mustDriveBgAny = mustDriveBgAny;
        this.mustDriveTv = mustDriveTv;
        this.mustHistoryAny = mustHistoryAny;
        this.mustRecyclerView = mustRecyclerView;
        this.mustSearchAny = mustSearchAny;
        this.mustSearchEt = mustSearchEt;
        this.mustWalkAny = mustWalkAny;
        this.mustWalkBgAny = mustWalkBgAny;
        this.mustWalkTv = mustWalkTv;
        // The aliases are filled from the same parameters as the originals, so each pair is
        // identical by reference, and the constructor offers no way to pass a different view for
        // an alias.
        this.etSearch = mustSearchEt;
        this.recyclerView = mustRecyclerView;
        this.mustDrive = mustDriveTv;
        this.mustWalk = mustWalkTv;
        this.mustCycling = mustCyclingTv;
    }
}
