/*
 * Concrete binding built from views the caller already has, with no walk of the view tree of its
 * own. The dirty flag starts at zero and only invalidateAll sets it, so hasPendingBindings stays
 * false until then; executeBindings clears it again. With no variables or observed fields, binding
 * work is only this flag bookkeeping.
 */
package com.welveno.map.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.allen.library.shape.ShapeLinearLayout;
import com.jsddx.angelmap.R;

public class ItemAddressAlwaysBindingImpl extends ItemAddressAlwaysBinding  {

    /**
     * Maps each view id to its slot in a mapBindings result; the highest slot is 6, so a caller
     * passing this map needs numBindings of at least 7, with slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_address, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.ll_edit, 4);
        sViewsWithIds.put(R.id.tv_edit, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }

    public ItemAddressAlwaysBindingImpl(Object bindingComponent, View root, ShapeLinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    /**
     * The flag is written under the same lock hasPendingBindings reads it with, and requestRebind
     * is called only after that lock is released.
     */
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
     * Overriding the base method as public lets code outside the binding store it on the root
     * view.
     */
    @Override
    public final void setRootTag(View view) {
        super.setRootTag(view);
    }
}
