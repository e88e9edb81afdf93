/*
 * Implements the location-setting base binding by finding its four id-bearing views in one walk of
 * the inflated tree. It passes them to the base constructor in that constructor's parameter order,
 * which is alphabetical by field name (btnAddAddress, btnBack, recyclerView, topBar). Afterwards
 * the root is tagged and a rebind scheduled; since no expressions are bound, a rebind only clears
 * dirtyFlags.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jsddx.angelmap.R;

public class ActivityLocationSettingBindingImpl extends ActivityLocationSettingBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_add_address, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ActivityLocationSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 5 = root slot 0 + four ids; e.g. btn_add_address lands in slot 3, which becomes the
        // first constructor argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityLocationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (View) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding as a tag on root so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
            // Nothing to update, so the pass just marks the binding clean, making
            // hasPendingBindings false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
