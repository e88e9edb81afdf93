/*
 * Binds the calculation screen's views to typed fields; it has no data variables or observed
 * fields. The view tree is mapped once into an array of eight slots, the slots are cast into the
 * superclass fields, and the root is tagged with this binding before invalidateAll schedules the
 * first rebind. mDirtyFlags then records whether executeBindings still has to run.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jsddx.angelmap.R;

public class ActivityCalculationBindingImpl extends ActivityCalculationBinding {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ActivityCalculationBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root in slot 0 plus the seven ids in viewIdMap, at indexes 1 to 7.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private ActivityCalculationBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1, the top bar, is passed as a plain View, so any view type is accepted there; the
        // other casts fail if the layout changes a view's type.
        super((DataBindingComponent) bindingComponent, root, (ImageView) bindings[2], (EditText) bindings[5], (EditText) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[1], (TextView) bindings[3]);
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
        // Reports every variable id as accepted even though nothing is stored.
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
        viewIdMap.put(R.id.btn_back, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.text1, 4);
        viewIdMap.put(R.id.edit1, 5);
        viewIdMap.put(R.id.text2, 6);
        viewIdMap.put(R.id.edit2, 7);
    }
}
