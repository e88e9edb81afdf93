/*
 * Binds a memo editing layout (two edit texts, a size label, a save button and an included title
 * bar that gets its own binding). After the views are found by id, the private constructor passes
 * them to the base class, tags the root and schedules a rebind that only clears dirtyFlags.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.jsddx.angelmap.R;

public class ActivityTravelMemoAddBindingImpl extends ActivityTravelMemoAddBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds whatever view carries title_bar; the constructor wraps it in a nested
        // binding rather than casting it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_memo_title, 2);
        sViewsWithIds.put(R.id.et_memo_content, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.tv_memo_save, 5);
    }

    public ActivityTravelMemoAddBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 slots: root at 0 plus five ids; mapBindings gets null for includes, so the title bar
        // is found only through its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityTravelMemoAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order: slot 3 (memo content) comes before slot 2 (memo
        // title).
        super(bindingComponent, root
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[2]
            // the included title bar is bound from its root view when present
            , bindings[1] != null ? IncludeTitleBarBlackBinding.bind((View) bindings[1]) : null
            , (ShapeTextView) bindings[5]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Clearing the flag under the lock pairs with hasPendingBindings reading it under the
            // same lock.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
