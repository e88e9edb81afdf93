/*
 * Binds the travel memo fragment layout to fixed view references, with no variables or
 * expressions. Construction maps the tree once into nine slots, passes six of them to the
 * superclass, stores the binding on the root and marks dirtyFlags. The scheduled executeBindings
 * pass then clears the flag under the instance lock.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.jsddx.angelmap.R;

public class FragmentTravelMemoBindingImpl extends FragmentTravelMemoBinding  {

    /**
     * Eight ids take slots 1 to 8; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray travelMemoIds = new SparseIntArray();

    static {
        travelMemoIds.put(R.id.v_status_bar, 1);
        travelMemoIds.put(R.id.tv_memo_delete_all, 2);
        travelMemoIds.put(R.id.cl_content, 3);
        travelMemoIds.put(R.id.rcv_memo_list, 4);
        travelMemoIds.put(R.id.layout_empty, 5);
        travelMemoIds.put(R.id.tv_empty, 6);
        travelMemoIds.put(R.id.fl_feed_ad, 7);
        travelMemoIds.put(R.id.ll_memo_add, 8);
    }
    public long dirtyFlags = -1L;
    public FragmentTravelMemoBindingImpl(View root, DataBindingComponent rootBindingComponent) {
        // 9 is the eight mapped ids plus the root.
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 9, null, travelMemoIds));
    }

    // Takes the views mapped once by the public constructor.
    private FragmentTravelMemoBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: slot 7 (fl_feed_ad) first, then slots 5, 8, 4 and 2,
        // and slot 1 (v_status_bar) last.
        super(rootBindingComponent, root
        , (FrameLayout) bindings[7]
        , (LinearLayout) bindings[5]
        , (ShapeLinearLayout) bindings[8]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        , (View) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must follow setRootTag so the pending rebind belongs to a binding already attached to
        // its root.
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
