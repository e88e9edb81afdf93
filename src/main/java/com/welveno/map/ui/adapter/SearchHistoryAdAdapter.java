/*
 * Lists saved search history entries in the item_search row layout through BaseListAdAdapter,
 * which also takes the item_channel_ad layout for ads. The overrides only supply layouts, the ad
 * position numbers and a single-column span, and bindItem fills the data rows.
 */
package com.welveno.map.ui.adapter;

import android.widget.TextView;

import com.welveno.map.db.table.SearchHistoryBean;
import com.jsddx.angelmap.R;

public final class SearchHistoryAdAdapter extends BaseListAdAdapter<SearchHistoryBean> {
    @Override
    public final int getAdLayoutId() {
        return R.layout.item_channel_ad;
    }

    @Override
    public final int getFirstAdIndex() {
        return 2;
    }

    @Override
    public final int getAdInterval() {
        return 2;
    }

    @Override
    public final void prepareAd() {}

    @Override
    public final int getDataLayoutId() {
        return R.layout.item_search;
    }

    @Override
    public final int getSpanCount() {
        return 1;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item) {
        // The cast assumes only SearchHistoryBean items reach this method. Both lookups are
        // null-checked, so a layout without either view is left as it is.
        SearchHistoryBean data = (SearchHistoryBean) item;
        TextView title = holder.itemView.findViewById(R.id.tv_title);
        TextView address = holder.itemView.findViewById(R.id.tv_address);
        if (title != null) {
            title.setText(data.getSearchName());
        }
        if (address != null) {
            address.setText(data.getSearchAddress());
        }
    }

    protected SearchHistoryAdAdapter() {
        super(null);
    }
}
