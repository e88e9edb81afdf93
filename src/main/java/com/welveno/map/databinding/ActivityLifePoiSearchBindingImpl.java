/*
 * Gives typed references to the views of one layout (a title, a result list and an empty-state
 * block, by id), found in a single walk of the inflated tree. The public constructor collects the
 * views into an array. The private one passes them to the base class, tags the root and marks the
 * binding dirty. With no variables or observed fields, a rebind only clears dirtyFlags.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeRelativeLayout;
import com.jsddx.angelmap.R;

public class ActivityLifePoiSearchBindingImpl extends ActivityLifePoiSearchBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the
     * seven ids take slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.layout_search_result, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.layout_empty, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
    }

    public ActivityLifePoiSearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Length 8 is the root slot plus seven mapped ids; a slot stays null when its id is not
        // found under root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityLifePoiSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (ShapeRelativeLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Field initializers run after super() returns, so this call from the constructor
                // replaces the all-ones start value with 1.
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
