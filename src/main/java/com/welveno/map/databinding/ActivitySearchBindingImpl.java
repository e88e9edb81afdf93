/*
 * Binds a search layout with a search box and clear button, a result list, a history block with a
 * tab strip and pager, and an empty-state view, all found by id in one pass over the inflated
 * tree. The private constructor feeds them to the base class in its parameter order, then tags the
 * root and schedules a rebind. Nothing is bound by expression, so dirtyFlags, guarded by this
 * object's lock, is the only state the rebind cycle touches.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeRelativeLayout;
import com.welveno.map.views.RecyclerTabLayout;
import com.jsddx.angelmap.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids take slots 1 to 13 in the order written here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.layout_search, 3);
        sViewsWithIds.put(R.id.edit_location, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.layout_search_result, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.layout_history, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.img_delete, 10);
        sViewsWithIds.put(R.id.viewPager2, 11);
        sViewsWithIds.put(R.id.layout_empty, 12);
        sViewsWithIds.put(R.id.tv_empty, 13);
    }

    public ActivitySearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 slots: 13 ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's, e.g. img_delete in slot 10 is the third
        // argument and iv_clear in slot 5 the fourth. Swapping two same-typed ImageViews would
        // compile and run but wire the wrong views.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (AppCompatEditText) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (ShapeRelativeLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerTabLayout) bindings[9]
            , (View) bindings[1]
            , (ViewPager) bindings[11]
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
        // Schedules the rebind instead of running executeBindings in this call.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
