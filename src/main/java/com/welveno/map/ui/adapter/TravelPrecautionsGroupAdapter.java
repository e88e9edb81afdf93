/*
 * Shows precaution groups as a heading over a nested list. Each PoiSearchResult supplies its query
 * as the heading and its pois as strings for a TravelPrecautionsChildAdapter. The caller gives the
 * row layout id, and that layout must contain rcv_child.
 */
package com.welveno.map.ui.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsddx.angelmap.R;

import java.util.List;

import search.PoiSearchResult;

import java.util.ArrayList;

public final class TravelPrecautionsGroupAdapter
        extends BaseQuickAdapter<PoiSearchResult, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    public TravelPrecautionsGroupAdapter(int layoutId, List<PoiSearchResult> datas) {
        super(layoutId, datas);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, PoiSearchResult poiSearchResult) {
        TextView titleTv = holder.getViewOrNull(R.id.tv_title);
        RecyclerView rcvChild = holder.getView(R.id.rcv_child);

        String query = poiSearchResult.query;
        // A null query leaves the title untouched, so a recycled row keeps its earlier heading.
        if (query != null && titleTv != null) {
            titleTv.setText(query);
        }
        // Each bind creates a fresh layout manager and child adapter. pois is copied, so the child
        // list does not share the group's list.
        rcvChild.setLayoutManager(new LinearLayoutManager(rcvChild.getContext()));
        rcvChild.setAdapter(new TravelPrecautionsChildAdapter(poiSearchResult.pois != null
                ? new ArrayList<>(poiSearchResult.pois) : null));
    }
}
