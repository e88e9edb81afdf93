/*
 * Binds a popup menu layout whose root is a ShapeLinearLayout holding edit and delete text views.
 * The public constructor maps three slots with sViewsWithIds. The private constructor then casts
 * each view without keeping the children, clears the root's tag, ties the root to this binding and
 * schedules a rebind. The only state is mDirtyFlags under the instance lock: invalidateAll sets
 * 0x1, executeBindings zeroes it and hasPendingBindings tests it for nonzero.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeLinearLayout;
import com.jsddx.angelmap.R;

public class LayoutPopupMenuBindingImpl extends LayoutPopupMenuBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the private constructor's reads: 1 is the edit view and 2
        // the delete view.
        sViewsWithIds.put(R.id.tv_edit, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
    }

    public LayoutPopupMenuBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots, with index 0 for the root; absent views leave null entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutPopupMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable local fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        // the child views are only type-checked, not kept
        TextView tv_delete = (TextView) bindings[2];
        TextView tv_edit = (TextView) bindings[1];
        ((ShapeLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the root is tagged, so the first rebind finds the binding in place.
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            // Clearing the flags is the whole binding pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
