/*
 * Binds a fragment's fifteen views under a NestedScrollView root: text views, two
 * ShapeLinearLayouts, a FrameLayout, two RecyclerViews and a plain View, all found in one
 * mapBindings pass. They go to FragmentLifeBinding in its parameter order, not in slot order.
 * After that the instance keeps only the dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.jsddx.angelmap.R;

@SuppressWarnings("unused")
public class FragmentLifeBindingImpl extends FragmentLifeBinding {

    /**
     * Fifteen ids take slots 1 to 15 in declaration order; v_status_bar is slot 1 and
     * tv_beautiful_empty slot 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.tv_weather_temperature, 2);
        sViewsWithIds.put(R.id.tv_weather_detail, 3);
        sViewsWithIds.put(R.id.tv_life_local, 4);
        sViewsWithIds.put(R.id.tv_weather_temperature_min, 5);
        sViewsWithIds.put(R.id.tv_weather_temperature_max, 6);
        sViewsWithIds.put(R.id.btn_life_flash, 7);
        sViewsWithIds.put(R.id.btn_life_compass, 8);
        sViewsWithIds.put(R.id.btn_life_gourmet_more, 9);
        sViewsWithIds.put(R.id.rcv_gourmet, 10);
        sViewsWithIds.put(R.id.tv_gourmet_empty, 11);
        sViewsWithIds.put(R.id.fl_ad, 12);
        sViewsWithIds.put(R.id.btn_life_beautiful_more, 13);
        sViewsWithIds.put(R.id.rcv_beautiful, 14);
        sViewsWithIds.put(R.id.tv_beautiful_empty, 15);
    }

    public FragmentLifeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 16 is the highest slot, 15, plus one for the NestedScrollView root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentLifeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor starts with btn_life_beautiful_more from slot 13 and ends with
        // v_status_bar from slot 1, so reordering sViewsWithIds means rechecking every index here.
        super(bindingComponent, root
            , (TextView) bindings[13]
            , (ShapeLinearLayout) bindings[8]
            , (ShapeLinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[12]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[1]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because only one kind of change exists: the whole binding
                // is invalid.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though nothing is kept; the binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
