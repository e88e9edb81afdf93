/*
 * Shows the strings of one precautions group, one tv_child_content row each;
 * TravelPrecautionsGroupAdapter creates one of these adapters per group.
 */
package com.welveno.map.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsddx.angelmap.R;

import java.util.ArrayList;

public final class TravelPrecautionsChildAdapter
        extends BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public TravelPrecautionsChildAdapter(ArrayList<String> childItems) {
        super(R.layout.item_travel_precautions_child, childItems);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_child_content, item);
    }
}
