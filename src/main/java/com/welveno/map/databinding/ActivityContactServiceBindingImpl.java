/*
 * Binds the contact-service layout, including its title bar include, to the fields of
 * ActivityContactServiceBinding. The constructor maps three slots, wraps the included title bar's
 * root in its own binding, tags the root and schedules a first rebind; executeBindings then only
 * clears mDirtyFlags, since no variables exist.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.jsddx.angelmap.R;

public class ActivityContactServiceBindingImpl extends ActivityContactServiceBinding {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ActivityContactServiceBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, the title bar include at 1 and must_save_any at 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private ActivityContactServiceBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // If slot 1 holds no view, titleBar is set to null and bind is not called, so code that
        // reads titleBar must allow for null.
        super((DataBindingComponent) bindingComponent, root, (ShapeTextView) bindings[2], bindings[1] != null ? IncludeTitleBarBlackBinding.bind((View) bindings[1]) : null);
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings runs after the constructor's invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.must_save_any, 2);
    }
}
