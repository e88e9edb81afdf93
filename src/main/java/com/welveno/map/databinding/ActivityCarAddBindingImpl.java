/*
 * Binds the car-adding screen's mapped views, among them eight input buttons, a recycler list and
 * delete and confirm buttons, to typed fields. Construction maps the tree once into eighteen
 * slots, casts them into the superclass fields, tags the root with this binding and schedules a
 * first rebind. The binding carries no variables, so executeBindings only clears mDirtyFlags.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.jsddx.angelmap.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ActivityCarAddBindingImpl extends ActivityCarAddBinding {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ActivityCarAddBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eighteen slots: slot 0 for the root and seventeen for the ids, at indexes 1 to 17.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private ActivityCarAddBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Order follows the superclass parameters: btn_confirm (17) and btn_delete (16) come
        // first, then iv_back (2), must_input_et (4), recycler_power (13), rl_top (1), tv_etc
        // (14), tv_input0 to tv_input7 (5 to 12) and tv_no_etc (15). Slot 3 is not passed.
        super((DataBindingComponent) bindingComponent, root, (ShapeTextView) bindings[17], (ShapeTextView) bindings[16], (ImageView) bindings[2], (EditText) bindings[4], (RecyclerView) bindings[13], (RelativeLayout) bindings[1], (QMUIRoundButton) bindings[14], (QMUIRoundButton) bindings[5], (QMUIRoundButton) bindings[6], (QMUIRoundButton) bindings[7], (QMUIRoundButton) bindings[8], (QMUIRoundButton) bindings[9], (QMUIRoundButton) bindings[10], (QMUIRoundButton) bindings[11], (QMUIRoundButton) bindings[12], (QMUIRoundButton) bindings[15]);
        // The container has no binding field; the cast only checks its type
        ShapeLinearLayout fragmentContainer = (ShapeLinearLayout) bindings[3];
        // All bits set, then replaced by 1 in invalidateAll, so the binding starts with a rebind
        // pending.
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
            // True from construction or invalidateAll until executeBindings resets the flags to
            // zero.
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
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.rl_top, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.fragment_container, 3);
        viewIdMap.put(R.id.must_input_et, 4);
        viewIdMap.put(R.id.tv_input0, 5);
        viewIdMap.put(R.id.tv_input1, 6);
        viewIdMap.put(R.id.tv_input2, 7);
        viewIdMap.put(R.id.tv_input3, 8);
        viewIdMap.put(R.id.tv_input4, 9);
        viewIdMap.put(R.id.tv_input5, 10);
        viewIdMap.put(R.id.tv_input6, 11);
        viewIdMap.put(R.id.tv_input7, 12);
        viewIdMap.put(R.id.recycler_power, 13);
        viewIdMap.put(R.id.tv_etc, 14);
        viewIdMap.put(R.id.tv_no_etc, 15);
        viewIdMap.put(R.id.btn_delete, 16);
        viewIdMap.put(R.id.btn_confirm, 17);
    }
}
