/*
 * Maps the car list layout's views into the fields of ActivityCarListBinding; no variables are
 * bound. The constructor walks the view tree once into six slots, casts the slots, tags the root
 * with this binding and calls invalidateAll, which marks a rebind pending and requests it.
 * executeBindings only clears that pending mark.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.jsddx.angelmap.R;

public class ActivityCarListBindingImpl extends ActivityCarListBinding {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ActivityCarListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus five mapped ids at 1 to 5; slot 3 is the fragment
        // container.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private ActivityCarListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts go in the superclass order back button (2), add area (4), list (5), top bar (1);
        // the fields are final, so these views stay fixed for the binding's lifetime.
        super((DataBindingComponent) bindingComponent, root, (ImageView) bindings[2], (ShapeFrameLayout) bindings[4], (RecyclerView) bindings[5], (RelativeLayout) bindings[1]);
        // The container has no binding field; the cast only checks its type
        ShapeLinearLayout fragmentContainer = (ShapeLinearLayout) bindings[3];
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
        sparseIntArray.put(R.id.rl_top, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.fragment_container, 3);
        viewIdMap.put(R.id.layout_add, 4);
        viewIdMap.put(R.id.recycler_view, 5);
    }
}
