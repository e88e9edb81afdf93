/*
 * Binds the weather screen by pulling ten views out of the tree in one mapBindings pass and
 * passing them to ActivityWeatherBinding in the order of its constructor parameters rather than by
 * slot. The rest is the dirty-bit cycle: invalidateAll marks work and requests a rebind, and
 * executeBindings only clears the mark.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jsddx.angelmap.R;

@SuppressWarnings("unused")
public class ActivityWeatherBindingImpl extends ActivityWeatherBinding {

    /**
     * Ten ids fill slots 1 to 10; slot 0 is kept for the top RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.sp_city, 3);
        sViewsWithIds.put(R.id.sp_date, 4);
        sViewsWithIds.put(R.id.tv_weather1, 5);
        sViewsWithIds.put(R.id.tv_weather2, 6);
        sViewsWithIds.put(R.id.tv_weather3, 7);
        sViewsWithIds.put(R.id.tv_weather4, 8);
        sViewsWithIds.put(R.id.tv_weather5, 9);
        sViewsWithIds.put(R.id.tv_weather6, 10);
    }

    public ActivityWeatherBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 is one more than the highest slot, 10, so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: btn_back in slot 2 comes first, and top_bar in
        // slot 1 comes fourth, typed as a plain View.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
