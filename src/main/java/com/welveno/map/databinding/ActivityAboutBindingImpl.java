/*
 * Binds the About screen's layout to typed view fields, with no data variables. A constructor maps
 * the view tree once into a seven-slot array using viewIdMap, casts the slots into the superclass
 * fields, and tags the root with this binding. mDirtyFlags, changed under a lock on this instance
 * in invalidateAll and executeBindings, tracks whether a rebind is pending: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welveno.android.extrainfo.ExtraInfoLayout;
import com.jsddx.angelmap.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // No variables or expressions exist, so running the bindings only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ActivityAboutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 7 has to be one more than the largest index in viewIdMap (6), because the root view
        // takes slot 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private ActivityAboutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example slot 5, the
        // extra-info layout, comes first. Moving an id in viewIdMap means changing the matching
        // cast, or construction fails with ClassCastException.
        super((DataBindingComponent) bindingComponent, root, (ExtraInfoLayout) bindings[5], (ImageView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.rl_top, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tv_version, 3);
        viewIdMap.put(R.id.tv_channel, 4);
        viewIdMap.put(R.id.extraInfoLayout, 5);
        viewIdMap.put(R.id.tv_cache_size, 6);
    }
}
