/*
 * Finds the precautions screen's views with mapBindings, wraps the included title bar after
 * checking its children, and passes both to the base class. A single dirty bit drives rebinding:
 * the constructor sets it via invalidateAll, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jsddx.angelmap.R;

@SuppressWarnings("unused")
public class ActivityTravelPrecautionsBindingImpl extends ActivityTravelPrecautionsBinding {

    /**
     * Slot numbers match the indices read in the private constructor: title_bar is slot 1 and
     * rcv_list slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rcv_list, 2);
    }

    public ActivityTravelPrecautionsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 3 covers slots 0 to 2; slot 0 is the top LinearLayoutCompat whose tag is cleared
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityTravelPrecautionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , bindTitleBar(bindings[1])
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Binds the included title bar; throws if one of its required child views is missing
    private static IncludeTitleBarWhiteBinding bindTitleBar(Object titleBarRoot) {
        // An absent include is allowed and leaves titleBar null rather than failing.
        if (titleBarRoot == null) {
            return null;
        }
        View rootView = (View) titleBarRoot;
        // id is advanced before each lookup, so when the chain stops it still names the first
        // child not found, checked in the order iv_back, iv_right, title_bar_divider, tv_back,
        // tv_right, tv_title.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, R.id.iv_right);
            if (ivRight != null) {
                id = R.id.title_bar_divider;
                View titleBarDivider = ViewBindings.findChildViewById(rootView, R.id.title_bar_divider);
                if (titleBarDivider != null) {
                    id = R.id.tv_back;
                    TextView tvBack = ViewBindings.findChildViewById(rootView, R.id.tv_back);
                    if (tvBack != null) {
                        id = R.id.tv_right;
                        TextView tvRight = ViewBindings.findChildViewById(rootView, R.id.tv_right);
                        if (tvRight != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                            if (tvTitle != null) {
                                // The root must be a ConstraintLayout or this cast throws
                                // ClassCastException.
                                return new IncludeTitleBarWhiteBinding((ConstraintLayout) rootView, ivBack,
                                        titleBarDivider, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_back is missing, id is R.id.tv_back here and the message ends with its
        // full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to zero is all the work: there are no expressions to evaluate, so views
            // keep whatever state callers give them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
