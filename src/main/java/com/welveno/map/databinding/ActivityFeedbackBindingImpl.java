/*
 * Binds the feedback screen's views to typed fields: a back button, content and contact inputs, a
 * size text and a commit button. A single pass over the view tree fills seven slots that are cast
 * into the superclass fields. The root is tagged with this binding and invalidateAll marks and
 * requests the first rebind, after which executeBindings just clears mDirtyFlags.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.jsddx.angelmap.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ActivityFeedbackBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots: slot 0 for the root LinearLayout and six mapped ids at 1 to 6.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private ActivityFeedbackBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Superclass order is bt_commit (6), et_contact (5), et_content (3), iv_back (2), rl_top
        // (1), tv_size (4); a view whose type differs from its cast throws ClassCastException
        // here.
        super((DataBindingComponent) bindingComponent, root, (ShapeTextView) bindings[6], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[3], (ImageView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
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
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.rl_top, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.et_content, 3);
        viewIdMap.put(R.id.tv_size, 4);
        viewIdMap.put(R.id.et_contact, 5);
        viewIdMap.put(R.id.bt_commit, 6);
    }
}
