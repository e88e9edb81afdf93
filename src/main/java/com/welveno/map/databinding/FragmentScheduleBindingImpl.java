/*
 * Binds the schedule fragment layout to the three views FragmentScheduleBinding declares, with no
 * variables or expressions. Construction maps the tree once into four slots, assigns three of them
 * to the superclass fields, and marks dirtyFlags so one executeBindings pass runs and clears it
 * under the instance lock.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.jsddx.angelmap.R;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding  {

    /**
     * must_manager_tv, must_recycler_view and must_add_any take slots 1 to 3; slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray scheduleIds = new SparseIntArray();

    static {
        scheduleIds.put(R.id.must_manager_tv, 1);
        scheduleIds.put(R.id.must_recycler_view, 2);
        scheduleIds.put(R.id.must_add_any, 3);
    }
    public long dirtyFlags = -1L;
    public FragmentScheduleBindingImpl(View root, DataBindingComponent rootBindingComponent) {
        // 4 is the three mapped ids plus the root.
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 4, null, scheduleIds));
    }

    // Takes the views mapped once by the public constructor.
    private FragmentScheduleBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first because mustAddAny is the superclass's first parameter; slot 1 becomes
        // mustManagerTv and slot 2 becomes mustRecyclerView.
        super(rootBindingComponent, root
        , (ShapeLinearLayout) bindings[3]
        , (ShapeTextView) bindings[1]
        , (RecyclerView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; executeBindings later resets it to 0.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
