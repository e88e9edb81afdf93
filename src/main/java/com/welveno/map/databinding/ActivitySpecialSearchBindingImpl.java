/*
 * Binds a search layout with a text field, a search action and three mode tabs (drive, walk and
 * cycling by id), each made of a frame, a shaped background and a label, plus a history block and
 * list. One walk of the inflated tree fills the 16-slot array. The private constructor hands the
 * views to the base class in that class's own parameter order, tags the root and schedules a
 * rebind, which binds nothing and only clears dirtyFlags.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.jsddx.angelmap.R;

public class ActivitySpecialSearchBindingImpl extends ActivitySpecialSearchBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each mode tab uses three consecutive slots: drive 4 to 6, walk 7 to 9, cycling 10 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_search_et, 2);
        sViewsWithIds.put(R.id.must_search_any, 3);
        sViewsWithIds.put(R.id.must_drive_any, 4);
        sViewsWithIds.put(R.id.must_drive_bg_any, 5);
        sViewsWithIds.put(R.id.must_drive_tv, 6);
        sViewsWithIds.put(R.id.must_walk_any, 7);
        sViewsWithIds.put(R.id.must_walk_bg_any, 8);
        sViewsWithIds.put(R.id.must_walk_tv, 9);
        sViewsWithIds.put(R.id.must_cycling_any, 10);
        sViewsWithIds.put(R.id.must_cycling_bg_any, 11);
        sViewsWithIds.put(R.id.must_cycling_tv, 12);
        sViewsWithIds.put(R.id.must_history_any, 13);
        sViewsWithIds.put(R.id.must_delete_history_any, 14);
        sViewsWithIds.put(R.id.must_recycler_view, 15);
    }

    public ActivitySpecialSearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 16 = root slot 0 + fifteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivitySpecialSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments do not follow slot order: cycling slots 10 to 12 come before drive slots 4 to
        // 6, and walk slots 7 to 9 come last, so edits must keep each cast aligned with the base
        // constructor.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[10]
            , (ShapeFrameLayout) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[14]
            , (FrameLayout) bindings[4]
            , (ShapeFrameLayout) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (FrameLayout) bindings[7]
            , (ShapeFrameLayout) bindings[8]
            , (TextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll is final here, so the call from the constructor cannot be diverted by a
        // subclass.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports that nothing changed.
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
