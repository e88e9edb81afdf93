/*
 * Binds the row by mapping its view tree into an array, tagging the root with this binding and
 * marking everything dirty. No variables or observed fields exist, so executeBindings only clears
 * the flag that invalidateAll set.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jsddx.angelmap.R;

public class ItemCarBindingImpl extends ItemCarBinding {

    /**
     * Id to array slot: tv_number fills slot 1 and tv_info slot 2, and the root takes slot 0,
     * which is why the size passed below is 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 1);
        sViewsWithIds.put(R.id.tv_info, 2);
    }

    public ItemCarBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((com.allen.library.shape.ShapeLinearLayout) bindings[0]).setTag(null);
        // Slot 0 is the root and must be a ShapeLinearLayout for the cast above; after its plain
        // tag is cleared, this stores the binding on the root view.
        setRootTag(root);
        // Field initializers ran right after super(), so this replaces the all-ones dirty value
        // with 1 and requests the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the lock that invalidateAll and executeBindings write it with, so an
     * update from another thread is seen.
     */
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
