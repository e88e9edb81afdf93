/*
 * Binds a browser layout (back button, title, progress bar, web view container and loading view),
 * found by id in one walk of the inflated tree. The constructor passes them, typed, to the base
 * class, tags the root and schedules a first rebind. That rebind only clears dirtyFlags, since no
 * expressions are bound.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jsddx.angelmap.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

public class ActivitySimpleBrowserBindingImpl extends ActivitySimpleBrowserBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 5; the constructor reads slot 4 as the web view container and slot
        // 5 as the loading view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_title_tv, 2);
        sViewsWithIds.put(R.id.must_progress_bar, 3);
        sViewsWithIds.put(R.id.must_web_view_container, 4);
        sViewsWithIds.put(R.id.must_loading_view, 5);
    }

    public ActivitySimpleBrowserBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 slots: the root in slot 0 plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySimpleBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (QMUILoadingView) bindings[5]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[2]
            , (QMUIWebViewContainer) bindings[4]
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
                // Reports pending work while dirtyFlags holds any bit, including the 1 left by the
                // constructor's invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted and none is stored, so setting one changes no
        // view.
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
