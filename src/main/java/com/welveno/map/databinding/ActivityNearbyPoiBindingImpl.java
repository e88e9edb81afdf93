/*
 * Binds a layout of a background image, a title bar with back button, two text views and a list,
 * finding them by id in one walk of the inflated tree. Building the binding passes the typed views
 * to the base class, tags the root view with this binding and requests a first rebind, which here
 * only clears dirtyFlags.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jsddx.angelmap.R;

public class ActivityNearbyPoiBindingImpl extends ActivityNearbyPoiBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow declaration order 1 to 7, and the constructor reads them by these numbers,
        // e.g. rcv_view at 7 becomes the RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.rl_title_bar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_life_local, 6);
        sViewsWithIds.put(R.id.rcv_view, 7);
    }

    public ActivityNearbyPoiBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 = root slot 0 + seven ids; ids absent from the tree leave null slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityNearbyPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[7]
            , (View) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used: the binding has a single all-or-nothing dirty state.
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
