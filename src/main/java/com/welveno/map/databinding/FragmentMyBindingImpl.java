/*
 * Binds the "my" fragment layout to fixed view references and runs no expressions. The public
 * constructor maps the tree once into nine slots, the private one passes eight of them to the
 * superclass, and dirtyFlags, guarded by the instance lock, records whether the scheduled rebind
 * has run.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.jsddx.angelmap.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    /**
     * Eight view ids take slots 1 to 8; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray myIds = new SparseIntArray();

    static {
        myIds.put(R.id.top_bar, 1);
        myIds.put(R.id.ll_service, 2);
        myIds.put(R.id.btn_banner, 3);
        myIds.put(R.id.fl_ad, 4);
        myIds.put(R.id.ll_about, 5);
        myIds.put(R.id.ll_user, 6);
        myIds.put(R.id.ll_feedback, 7);
        myIds.put(R.id.ll_private, 8);
    }
    public long dirtyFlags = -1L;
    public FragmentMyBindingImpl(View root, DataBindingComponent rootBindingComponent) {
        // 9 is the eight mapped ids plus the root.
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 9, null, myIds));
    }

    // Takes the views mapped once by the public constructor.
    private FragmentMyBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 3 (an ImageView) comes first, and slot 6
        // is passed seventh, between slot 2 and slot 1.
        super(rootBindingComponent, root
        , (ImageView) bindings[3]
        , (FrameLayout) bindings[4]
        , (ShapeRelativeLayout) bindings[5]
        , (ShapeRelativeLayout) bindings[7]
        , (ShapeRelativeLayout) bindings[8]
        , (TextView) bindings[2]
        , (ShapeRelativeLayout) bindings[6]
        , (View) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so the first frame runs executeBindings once.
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
        // Returns true for any id and stores nothing, since there are no variable fields here to
        // assign.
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
