/*
 * Binds POI search results through data binding, showing each result's title, address and
 * distance.
 */
package com.welveno.map.ui.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.welveno.map.databinding.ItemPoiSearchBinding;
import com.jsddx.angelmap.R;

public final class PoiSearchAdapter extends BaseQuickAdapter<PoiItem, BaseDataBindingHolder<ItemPoiSearchBinding>> {
    public PoiSearchAdapter() {
        super(R.layout.item_poi_search, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseDataBindingHolder<ItemPoiSearchBinding> baseDataBindingHolder, PoiItem poiItem2) {
        ItemPoiSearchBinding itemPoiSearchBinding = (ItemPoiSearchBinding) baseDataBindingHolder.getDataBinding();
        if (itemPoiSearchBinding != null) {
            String title = poiItem2.getTitle();
            itemPoiSearchBinding.title.setText(title);
            // Joins city, district name and snippet with no separators between them.
            String str = poiItem2.getCityName() + poiItem2.getAdName() + poiItem2.getSnippet();
            itemPoiSearchBinding.address.setText(str);
            // Appends 米 (meters) to the result's distance; a distance of 350 shows as "350米".
            String str2 = poiItem2.getDistance() + "米";
            itemPoiSearchBinding.distance.setText(str2);
        }
    }
}
