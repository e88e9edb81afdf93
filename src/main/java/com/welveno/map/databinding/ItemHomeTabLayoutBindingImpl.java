/*
 * Concrete binding built from views the caller supplies, with no tree walk of its own. Its dirty
 * flag starts at zero, so hasPendingBindings is false until invalidateAll sets it to 1.
 * executeBindings then clears it, because there are no variables or observed fields to apply.
 */
package com.welveno.map.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.jsddx.angelmap.R;

public class ItemHomeTabLayoutBindingImpl extends ItemHomeTabLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // tv_name maps to slot 1 and tv_indicator to slot 2, so a caller mapping with this table
        // needs an array size of at least 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_indicator, 2);
    }

    public ItemHomeTabLayoutBindingImpl(Object bindingComponent, View root, LinearLayout rootLayout,
            ShapeTextView indicator, TextView name) {
        super(bindingComponent, root, rootLayout, indicator, name);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply to the views, so a pass only marks the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    // The mapper builds this binding from the views itself, so it reaches these two from outside.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                       ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /**
     * Made public so code outside the binding can store it on the root view.
     */
    @Override
    public final void setRootTag(View view) {
        super.setRootTag(view);
    }
}
