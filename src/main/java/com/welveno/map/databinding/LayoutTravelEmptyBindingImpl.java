/*
 * Binds a layout whose only mapped view is the root LinearLayout. The public constructor maps a
 * single slot without an id table. The private constructor then clears the root's tag, ties the
 * root to this binding and requests a first rebind. mDirtyFlags, guarded by the instance lock, is
 * the only state: invalidateAll sets it to 0x1 and executeBindings clears it.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutTravelEmptyBindingImpl extends LayoutTravelEmptyBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public LayoutTravelEmptyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot only, index 0 for the root; with no includes and no id map, nothing else is
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null,
                null));
    }

    private LayoutTravelEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Declares zero observable local fields to the parent.
        super(bindingComponent, root, 0
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            // Zeroing the flags is all a binding pass does here.
            mDirtyFlags = 0;
        }
    }
}
