/*
 * Maps the view tree into five slots, tags the ShapeLinearLayout root with the binding and marks
 * it dirty. With no variables or observed fields, executeBindings only clears the flag that
 * invalidateAll set.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jsddx.angelmap.R;

public class ItemMemoBindingImpl extends ItemMemoBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids fill slots 1 to 4 in the order listed, and the root takes slot 0, so five slots
        // are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_memo_title, 1);
        sViewsWithIds.put(R.id.ll_memo_query, 2);
        sViewsWithIds.put(R.id.ll_memo_edit, 3);
        sViewsWithIds.put(R.id.ll_memo_delete, 4);
    }

    public ItemMemoBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemMemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, which is why onFieldChange can return false for
        // every call.
        super(bindingComponent, root, 0);
        ((com.allen.library.shape.ShapeLinearLayout) bindings[0]).setTag(null);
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
     * Clearing the flag under the lock makes hasPendingBindings report false until the next
     * invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
