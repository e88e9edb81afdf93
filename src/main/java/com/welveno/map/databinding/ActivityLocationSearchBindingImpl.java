/*
 * Collects the views of a layout with a search box, two lists and an empty-state block into typed
 * fields, using one id lookup pass over the inflated tree. Construction tags the root with this
 * binding and schedules a first rebind. Since nothing is bound by expression, each rebind just
 * resets dirtyFlags to 0 under the object's lock, and hasPendingBindings reads the same flag under
 * that lock.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.jsddx.angelmap.R;

public class ActivityLocationSearchBindingImpl extends ActivityLocationSearchBinding  {

    /**
     * Slot numbers 1 to 12 index the array that mapBindings fills; the private constructor reads
     * the same numbers, so changing one side alone casts the wrong view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.layout_search, 3);
        sViewsWithIds.put(R.id.edit_location, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.ll_history, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.recyclerViewHistory, 10);
        sViewsWithIds.put(R.id.layout_empty, 11);
        sViewsWithIds.put(R.id.tv_empty, 12);
    }

    public ActivityLocationSearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 slots: slot 0 for the root plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, e.g. slot 4
        // (the edit text) comes second; a mismatched cast throws ClassCastException here.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (AppCompatEditText) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[11]
            , (ShapeLinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (View) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Posts a rebind to run later rather than calling executeBindings directly.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
