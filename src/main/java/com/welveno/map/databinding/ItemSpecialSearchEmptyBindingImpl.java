/*
 * Binds a layout whose only mapped view is the root LinearLayout. The public constructor maps one
 * slot from the root with no id table. The private constructor then clears the root's tag, ties
 * the root to this binding and marks everything dirty. The only state is mDirtyFlags, read and
 * written under the instance lock: invalidateAll sets bit 0x1 and requests a rebind,
 * hasPendingBindings reports any nonzero value, and executeBindings just resets it to zero because
 * no variables are bound.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSpecialSearchEmptyBindingImpl extends ItemSpecialSearchEmptyBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ItemSpecialSearchEmptyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks for exactly one slot, index 0 for the root; with no includes and no id map, no
        // other view is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null,
                null));
    }

    private ItemSpecialSearchEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Declares zero observable local fields, which is why onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after the root is tagged.
        invalidateAll();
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
            mDirtyFlags = 0;
        }
    }
}
