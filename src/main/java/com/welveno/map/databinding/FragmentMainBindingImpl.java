/*
 * Binds the main fragment layout, which includes an AMap MapView and several Shape views from the
 * com.allen library, to fixed view references with no variables or expressions. Construction maps
 * the view tree once into 25 slots and passes them to the superclass. It then stores this binding
 * on the root and marks it dirty, so one executeBindings pass runs and clears dirtyFlags.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.amap.api.maps.MapView;
import com.jsddx.angelmap.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    /**
     * Twenty-four view ids take slots 1 to 24 of the bindings array; slot 0 holds the root
     * RelativeLayout.
     */
    public static final SparseIntArray mainIds = new SparseIntArray();

    static {
        mainIds.put(R.id.map_view, 1);
        mainIds.put(R.id.top_bar, 2);
        mainIds.put(R.id.btn_search, 3);
        mainIds.put(R.id.et_des_position, 4);
        mainIds.put(R.id.btn_location, 5);
        mainIds.put(R.id.tv_map_review_version, 6);
        mainIds.put(R.id.scroll_view, 7);
        mainIds.put(R.id.btn_navi_drive, 8);
        mainIds.put(R.id.btn_navi_ride, 9);
        mainIds.put(R.id.btn_navi_walk, 10);
        mainIds.put(R.id.fl_ad, 11);
        mainIds.put(R.id.btn_more, 12);
        mainIds.put(R.id.btn_address_0, 13);
        mainIds.put(R.id.tv_address_add0, 14);
        mainIds.put(R.id.btn_address_1, 15);
        mainIds.put(R.id.tv_address_add1, 16);
        mainIds.put(R.id.btn_address_2, 17);
        mainIds.put(R.id.tv_address_add2, 18);
        mainIds.put(R.id.btn_address_3, 19);
        mainIds.put(R.id.btn_address_4, 20);
        mainIds.put(R.id.iv_address4, 21);
        mainIds.put(R.id.tv_add_address, 22);
        mainIds.put(R.id.btn_light, 23);
        mainIds.put(R.id.btn_weather, 24);
    }
    /**
     * -1 sets all 64 bits; invalidateAll narrows it to 1 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;
    public FragmentMainBindingImpl(View root, DataBindingComponent rootBindingComponent) {
        // 25 is the 24 mapped ids plus the root; the array exists only for the private constructor
        // call.
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 25, null, mainIds));
    }

    // Takes the views mapped once by the public constructor.
    private FragmentMainBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the inflated layout or construction throws
        // ClassCastException; for example, slot 1 (map_view) must be a MapView, and slots 8, 9, 10
        // and 3 must be ShapeLinearLayouts.
        super(rootBindingComponent, root
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[20]
        , (RelativeLayout) bindings[23]
        , (ImageView) bindings[5]
        , (TextView) bindings[12]
        , (ShapeLinearLayout) bindings[8]
        , (ShapeLinearLayout) bindings[9]
        , (ShapeLinearLayout) bindings[10]
        , (ShapeLinearLayout) bindings[3]
        , (RelativeLayout) bindings[24]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[11]
        , (ImageView) bindings[21]
        , (MapView) bindings[1]
        , (View) bindings[2]
        , (TextView) bindings[22]
        , (ShapeTextView) bindings[14]
        , (ShapeTextView) bindings[16]
        , (ShapeTextView) bindings[18]
        , (TextView) bindings[6]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the superclass holds its views, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so scheduling the rebind does not hold this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; no child bindings are asked.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
