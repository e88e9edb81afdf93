/*
 * Finds the memo screen's views in one pass over the view tree and feeds them to the base
 * constructor. After that the instance only tracks a dirty bit: invalidateAll sets it and asks for
 * a rebind, executeBindings clears it, and hasPendingBindings reports it. No values are pushed
 * into views, since the binding holds no variables or observed fields.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.jsddx.angelmap.R;

@SuppressWarnings("unused")
public class ActivityTravelMemoQueryBindingImpl extends ActivityTravelMemoQueryBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; R.id.tv_memo_title lands in
     * slot 2 and becomes tvMemoTitle.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_memo_title, 2);
        sViewsWithIds.put(R.id.tv_memo_content, 3);
    }

    public ActivityTravelMemoQueryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Array size 4 is one past the highest slot, 3, leaving slot 0 for the top LinearLayout
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityTravelMemoQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped only when found, so a missing title bar yields null rather than an
        // exception; content comes from slot 3 and title from slot 2, matching the parameter order
        // rather than the slot order.
        super(bindingComponent, root
            , bindings[1] != null ? IncludeTitleBarBlackBinding.bind((View) bindings[1]) : null
            , (ShapeTextView) bindings[3]
            , (ShapeTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
