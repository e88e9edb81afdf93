/*
 * Binds a popup layout with a LinearLayout root and two LinearLayout children, ll_scenic_spot and
 * ll_delicious_food. The public constructor maps three slots with sViewsWithIds. The private
 * constructor then hands both children to the parent, clears the root's tag, ties the root to this
 * binding and schedules a rebind. mDirtyFlags, under the instance lock, is the sole state:
 * invalidateAll sets 0x1, executeBindings zeroes it and hasPendingBindings reports any nonzero
 * value.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jsddx.angelmap.R;

public class PopupwindowLandmarkTypeBindingImpl extends PopupwindowLandmarkTypeBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is ll_scenic_spot and slot 2 is ll_delicious_food; the private constructor reads
        // those indexes by number.
        sViewsWithIds.put(R.id.ll_scenic_spot, 1);
        sViewsWithIds.put(R.id.ll_delicious_food, 2);
    }

    public PopupwindowLandmarkTypeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots, with index 0 for the root; a missing id leaves a null entry, which still
        // passes the cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PopupwindowLandmarkTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is deliberate: slot 2 fills the llDeliciousFood parameter and slot 1 fills
        // llScenicSpot, the reverse of the order the map lists them.
        super(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after tagging, so the pending rebind starts with the binding attached to its
        // root.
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
            // Clearing the flags is the whole binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
