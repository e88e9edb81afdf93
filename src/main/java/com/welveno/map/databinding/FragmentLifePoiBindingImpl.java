/*
 * Collects seven views under a RelativeLayout root, namely a FrameLayout, a RecyclerView, four
 * text views and a plain View, and hands them to FragmentLifePoiBinding. After construction only a
 * dirty bit changes: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jsddx.angelmap.R;

@SuppressWarnings("unused")
public class FragmentLifePoiBindingImpl extends FragmentLifePoiBinding {

    /**
     * Seven ids fill slots 1 to 7; fl_ad is slot 6 and recycler_view slot 7, the first two
     * arguments below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.sp_city, 2);
        sViewsWithIds.put(R.id.tv_weather1, 3);
        sViewsWithIds.put(R.id.tv_weather2, 4);
        sViewsWithIds.put(R.id.tv_weather3, 5);
        sViewsWithIds.put(R.id.fl_ad, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public FragmentLifePoiBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 slots: 7 mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentLifePoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // sp_city in slot 2 goes third and top_bar in slot 1 fourth, so argument order follows the
        // base constructor, not the slot numbers.
        super(bindingComponent, root
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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
            // Nonzero means bindings are pending; the read takes the same lock that invalidateAll
            // and executeBindings take.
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
