/*
 * Binds search results in a one-column list that mixes in ad rows from item_channel_ad. The ad
 * interval and the first ad index are both 2. Each data row shows the POI's title and its address.
 * prepareAd does nothing here.
 */
package com.welveno.map.ui.adapter;

import android.widget.TextView;

import com.amap.api.services.core.PoiItemV2;
import com.jsddx.angelmap.R;

public final class SearchAdAdapter extends BaseListAdAdapter<PoiItemV2> {
    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public int getAdLayoutId() {
        return R.layout.item_channel_ad;
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public int getAdInterval() {
        // Kept equal to getFirstAdIndex's fixed 2, but that value is a literal, so changing one
        // does not change the other.
        return 2;
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public int getDataLayoutId() {
        return R.layout.item_search;
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public void bindItem(BaseViewHolder baseViewHolder, Object item) {
        PoiItemV2 poiItemV2 = (PoiItemV2) item;
        TextView textView = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_title);
        TextView textView2 = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_address);
        baseViewHolder.itemView.findViewById(R.id.iv_add_address);
        // Each view is null-checked, so a layout without that id just skips that field.
        if (textView != null) {
            textView.setText(poiItemV2.getTitle());
        }
        if (textView2 != null) {
            // Joins city, district name and snippet with single spaces, unlike PoiSearchAdapter,
            // which uses no separator.
            textView2.setText(poiItemV2.getCityName() + " " + poiItemV2.getAdName() + " " + poiItemV2.getSnippet());
        }
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public int getSpanCount() {
        return 1;
    }

    /**
     * Unlike the other list-ad adapters, this passes null to the base constructor instead of an
     * activity.
     */
    protected SearchAdAdapter() {
        super(null);
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public void prepareAd() {
    }

    @Override // com.welveno.map.ui.adapter.BaseListAdAdapter
    public int getFirstAdIndex() {
        // A fixed 2, not derived from getAdInterval.
        return 2;
    }
}
