/*
 * Binds the flashlight screen's layout to typed view fields, with no variables. The constructor
 * maps six slots in one pass over the tree, passes four to the superclass, checks the type of the
 * title bar, tags the root with this binding and schedules the first rebind. executeBindings then
 * just clears mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jsddx.angelmap.R;

public class ActivityFlashlightBindingImpl extends ActivityFlashlightBinding {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ActivityFlashlightBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root RelativeLayout at 0 and five mapped ids at 1 to 5.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private ActivityFlashlightBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Superclass order is btn_back (3), iv_flash_light (4), iv_open_light (5), then top_bar
        // (1) as a plain View.
        super((DataBindingComponent) bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (View) bindings[1]);
        // The title bar has no binding field; the cast only checks its type
        RelativeLayout rlTitleBar = (RelativeLayout) bindings[2];
        // All bits are set until invalidateAll replaces the value with 1.
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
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
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.top_bar, 1);
        viewIdMap.put(R.id.rl_title_bar, 2);
        viewIdMap.put(R.id.btn_back, 3);
        viewIdMap.put(R.id.iv_flash_light, 4);
        viewIdMap.put(R.id.iv_open_light, 5);
    }
}
