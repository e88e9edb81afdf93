/*
 * Binds the location-setting fragment layout to fixed view references; there are no variables or
 * expressions to evaluate. The public constructor walks the inflated tree once with mapBindings
 * and the id-to-slot table, and the private constructor hands those slots to the superclass.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the instance lock:
 * construction marks it dirty and schedules a rebind, and the later executeBindings pass only
 * clears it.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jsddx.angelmap.R;

public class FragmentLocationSettingBindingImpl extends FragmentLocationSettingBinding  {

    /**
     * Maps each layout view id to its slot in the array mapBindings fills; slot 0 is kept for the
     * root, so the ten ids here take slots 1 through 10.
     */
    public static final SparseIntArray locationSettingIds = new SparseIntArray();

    static {
        locationSettingIds.put(R.id.top_bar, 1);
        locationSettingIds.put(R.id.tv_add_home, 2);
        locationSettingIds.put(R.id.iv_edit_home_address, 3);
        locationSettingIds.put(R.id.tv_add_school, 4);
        locationSettingIds.put(R.id.iv_edit_school_address, 5);
        locationSettingIds.put(R.id.tv_add_company, 6);
        locationSettingIds.put(R.id.iv_edit_company_address, 7);
        locationSettingIds.put(R.id.fl_ad, 8);
        locationSettingIds.put(R.id.btn_add_address, 9);
        locationSettingIds.put(R.id.recycler_view, 10);
    }
    /**
     * Starts with every bit set; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;
    public FragmentLocationSettingBindingImpl(View root, DataBindingComponent rootBindingComponent) {
        // 11 is the ten mapped ids plus the root at slot 0; a slot whose view is not found keeps
        // Java's default null, and the casts pass that null on.
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 11, null, locationSettingIds));
    }

    // Takes the views mapped once by the public constructor.
    private FragmentLocationSettingBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: the first is slot 9
        // (btn_add_address), and the last three are the TextViews from slots 6, 2 and 4.
        super(rootBindingComponent, root
        , (TextView) bindings[9]
        , (FrameLayout) bindings[8]
        , (ImageView) bindings[7]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[10]
        , (View) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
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
