/*
 * Binds a fragment layout holding an AMap MapView, a SmartRefreshLayout wrapping a RecyclerView,
 * and several Shape views to fixed view references with no expressions. The public constructor
 * maps the tree once into twelve slots; the private constructor hands ten of them to the
 * superclass in its parameter order. dirtyFlags, read and written under the instance lock, is the
 * only state: construction sets it and the scheduled executeBindings clears it.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.amap.api.maps.MapView;
import com.jsddx.angelmap.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSpecialMainBindingImpl extends FragmentSpecialMainBinding  {

    /**
     * Eleven ids take slots 1 to 11; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray specialMainIds = new SparseIntArray();

    static {
        specialMainIds.put(R.id.must_map_view, 1);
        specialMainIds.put(R.id.must_search_any, 2);
        specialMainIds.put(R.id.must_search_tv, 3);
        specialMainIds.put(R.id.must_location_any, 4);
        specialMainIds.put(R.id.must_map_review_version_tv, 5);
        specialMainIds.put(R.id.viewBottom, 6);
        specialMainIds.put(R.id.must_scenic_shape_tv, 7);
        specialMainIds.put(R.id.must_cuisine_shape_tv, 8);
        specialMainIds.put(R.id.must_smart_refresh_layout, 9);
        specialMainIds.put(R.id.must_recycler_view, 10);
        specialMainIds.put(R.id.must_bottom_load_tv, 11);
    }
    public long dirtyFlags = -1L;
    public FragmentSpecialMainBindingImpl(View root, DataBindingComponent rootBindingComponent) {
        // 12 is the eleven mapped ids plus the root; a view not found by id leaves its slot null.
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 12, null, specialMainIds));
    }

    // Takes the views mapped once by the public constructor.
    private FragmentSpecialMainBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 11 (must_bottom_load_tv) is
        // first, slot 1 (must_map_view) is cast to MapView fifth, and slot 9 to SmartRefreshLayout
        // last.
        super(rootBindingComponent, root
        , (TextView) bindings[11]
        , (ShapeTextView) bindings[8]
        , (ShapeFrameLayout) bindings[4]
        , (TextView) bindings[5]
        , (MapView) bindings[1]
        , (RecyclerView) bindings[10]
        , (ShapeTextView) bindings[7]
        , (ShapeLinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (SmartRefreshLayout) bindings[9]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Scheduled outside the lock; hasPendingBindings reports true until that rebind runs.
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
        // Accepts any variable id without storing it; there are no variables in this binding.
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
