/*
 * Binds an empty-state layout made of a ConstraintLayout root holding an icon and a text view. The
 * public constructor maps three slots from the root with sViewsWithIds. The private constructor
 * then casts the root and both children, clears the root's tag, ties the root to this binding and
 * schedules a rebind. mDirtyFlags, guarded by the instance lock, carries the only state:
 * invalidateAll sets it to 0x1, executeBindings clears it and hasPendingBindings checks it.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jsddx.angelmap.R;

public class LayoutEmptyBindingImpl extends LayoutEmptyBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the private constructor, 1 for the
        // icon and 2 for the text; a mismatch would make the casts fail.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
    }

    public LayoutEmptyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots, with index 0 for the root and 1 and 2 for the listed ids; a view missing
        // from the layout leaves its slot null, and the casts accept null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable local fields, so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0);
        // the child views are only type-checked, not kept
        ImageView iv_icon = (ImageView) bindings[1];
        TextView tv_text = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties the root view to this binding before the rebind is requested.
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
        // Reports every variable id as handled even though nothing is stored.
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
}
