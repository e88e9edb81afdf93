/*
 * Binds the tools fragment layout, seven RelativeLayout buttons plus an ad FrameLayout and a
 * status-bar view, to fixed references with no expressions. Construction maps the tree once into
 * ten slots and passes nine of them to the superclass. It then marks dirtyFlags so one
 * executeBindings pass runs and clears it under the instance lock.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jsddx.angelmap.R;

public class FragmentWhzjToolsBindingImpl extends FragmentWhzjToolsBinding  {

    /**
     * Nine ids take slots 1 to 9; slot 0 is the root NestedScrollView.
     */
    public static final SparseIntArray whzjToolsIds = new SparseIntArray();

    static {
        whzjToolsIds.put(R.id.v_status_bar, 1);
        whzjToolsIds.put(R.id.btn_tools1, 2);
        whzjToolsIds.put(R.id.btn_tools2, 3);
        whzjToolsIds.put(R.id.btn_tools3, 4);
        whzjToolsIds.put(R.id.btn_tools4, 5);
        whzjToolsIds.put(R.id.btn_tools5, 6);
        whzjToolsIds.put(R.id.btn_tools6, 7);
        whzjToolsIds.put(R.id.btn_tools7, 8);
        whzjToolsIds.put(R.id.fl_ad, 9);
    }
    public long dirtyFlags = -1L;
    public FragmentWhzjToolsBindingImpl(View root, DataBindingComponent rootBindingComponent) {
        // 10 is the nine mapped ids plus the root.
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 10, null, whzjToolsIds));
    }

    // Takes the views mapped once by the public constructor.
    private FragmentWhzjToolsBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // The seven tool containers, slots 2 to 8, go first in order, then the ad FrameLayout from
        // slot 9, and the status-bar view from slot 1 last.
        super(rootBindingComponent, root
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[8]
        , (FrameLayout) bindings[9]
        , (View) bindings[1]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; executeBindings resets it to 0.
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
            // Only clears the flag; there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
}
