/*
 * Concrete tab-item binding whose constructor takes the three views ready-made and passes them up
 * without mapping, tagging or invalidating. Callers can do that work themselves through the public
 * static mapBindings and the widened setRootTag. sViewsWithIds gives the tv_name view slot 1 and
 * the tv_indicator view slot 2, which makes it a table to pass as the last argument of
 * mapBindings. mDirtyFlags starts at zero here, so hasPendingBindings stays false until
 * invalidateAll sets bit 0x1.
 */
package com.welveno.map.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jsddx.angelmap.R;

public class ItemTravelTabLayoutBindingImpl extends ItemTravelTabLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Left at its default of zero because nothing in construction marks the binding dirty.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_indicator, 2);
    }

    public ItemTravelTabLayoutBindingImpl(Object bindingComponent, View root, LinearLayout layout,
                                          ImageView indicator, TextView name) {
        // Only forwards the views; it calls neither setRootTag nor invalidateAll, so a caller who
        // wants the root tagged and a first rebind scheduled must do both.
        super(bindingComponent, root, layout, indicator, name);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    // The mapper builds this binding from the views itself, so it reaches these two from outside.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                       ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Delegates unchanged; given numBindings of 3 and sViewsWithIds, slots 1 and 2 of the
        // returned array hold the tv_name and tv_indicator views, or null when either is absent.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public final void setRootTag(View view) {
        // Same behaviour as the parent; only the visibility is raised from protected to public.
        super.setRootTag(view);
    }
}
