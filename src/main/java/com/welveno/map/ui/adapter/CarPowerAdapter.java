/*
 * Shows power-type strings as selectable rows and marks the one whose layout position equals
 * selectedPosition.
 */
package com.welveno.map.ui.adapter;

import android.view.View;

import androidx.constraintlayout.core.state.MergedCallbacks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsddx.angelmap.R;

public final class CarPowerAdapter
        extends BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected until this is changed. A change shows only
     * on rows that are bound again.
     */
    public int selectedPosition;

    public CarPowerAdapter() {
        super(R.layout.item_car_power, null);
        setOnItemClickListener(new MergedCallbacks(this, 5));
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, String str) {
        String str2 = str;
        baseViewHolder.setText(R.id.tv_power_type, str2);
        View viewOrNull = baseViewHolder.getViewOrNull(R.id.tv_power_type);
        if (viewOrNull != null) {
            // The selected state is set on each bind, true or false, so a recycled row never keeps
            // a stale highlight.
            viewOrNull.setSelected(baseViewHolder.getLayoutPosition() == this.selectedPosition);
        }
    }
}
