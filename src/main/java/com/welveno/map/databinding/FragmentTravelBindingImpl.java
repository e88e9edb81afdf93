/*
 * Binds the travel fragment layout to the four views FragmentTravelBinding declares, with no
 * expressions to evaluate. The public constructor maps the tree once into seven slots and the
 * private one assigns the superclass fields from them. dirtyFlags, guarded by the instance lock,
 * is set at construction and cleared by the single executeBindings pass.
 */
package com.welveno.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welveno.map.views.RecyclerTabLayout;
import com.jsddx.angelmap.R;

public class FragmentTravelBindingImpl extends FragmentTravelBinding  {

    /**
     * Six ids take slots 1 to 6; the R.id.viewPager2 view at slot 6 is cast to ViewPager.
     */
    public static final SparseIntArray travelIds = new SparseIntArray();

    static {
        travelIds.put(R.id.iv_bg, 1);
        travelIds.put(R.id.v_status_bar, 2);
        travelIds.put(R.id.tv_title, 3);
        travelIds.put(R.id.ll_function, 4);
        travelIds.put(R.id.tabLayout, 5);
        travelIds.put(R.id.viewPager2, 6);
    }
    public long dirtyFlags = -1L;
    public FragmentTravelBindingImpl(View root, DataBindingComponent rootBindingComponent) {
        // 7 is the six mapped ids plus the root NestedScrollView at slot 0.
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 7, null, travelIds));
    }

    // Takes the views mapped once by the public constructor.
    private FragmentTravelBindingImpl(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        // Matching FragmentTravelBinding's parameter order: tabLayout gets slot 5, titleText slot
        // 3 (tv_title), vStatusBar slot 2 and viewPager slot 6.
        super(rootBindingComponent, root
        , (RecyclerTabLayout) bindings[5]
        , (TextView) bindings[3]
        , (View) bindings[2]
        , (ViewPager) bindings[6]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first frame runs executeBindings once.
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
