/*
 * Binds the compass screen's layout to typed view fields, with no variables or observed data. Its
 * constructor maps the view tree into nine slots, passes six of them to the superclass,
 * type-checks the title bar and title, tags the root with this binding and schedules the first
 * rebind. mDirtyFlags, changed under a lock on this instance, tracks whether that rebind is still
 * pending.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jsddx.angelmap.R;

public class ActivityCompassBindingImpl extends ActivityCompassBinding {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ActivityCompassBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0 and the eight ids of viewIdMap at 1 to 8.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private ActivityCompassBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Superclass order is btn_back (3), iv_compass (5), top_bar (1) as a plain View, then
        // tv_angle (6), tv_direction (7) and tv_local (8).
        super((DataBindingComponent) bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[5], (View) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        // These views have no binding field; the casts only check their types
        RelativeLayout rlTitleBar = (RelativeLayout) bindings[2];
        TextView tvTitle = (TextView) bindings[4];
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
            // Non-zero means invalidateAll ran after the last executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, though the binding stores no variable.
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
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.iv_compass, 5);
        viewIdMap.put(R.id.tv_angle, 6);
        viewIdMap.put(R.id.tv_direction, 7);
        viewIdMap.put(R.id.tv_local, 8);
    }
}
