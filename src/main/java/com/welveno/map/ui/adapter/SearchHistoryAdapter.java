/*
 * Shows saved search history entries with the same item_search row and binding as the POI search
 * results, but as plain title and address text with no keyword highlighting.
 */
package com.welveno.map.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.welveno.map.databinding.ItemSearchBinding;
import com.welveno.map.db.table.SearchHistoryBean;
import com.jsddx.angelmap.R;

public final class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseDataBindingHolder<ItemSearchBinding>> {
    public SearchHistoryAdapter() {
        super(R.layout.item_search, null);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemSearchBinding> holder, SearchHistoryBean data) {
        ItemSearchBinding binding = holder.getDataBinding();
        // A row whose view has no data binding is left unfilled.
        if (binding != null) {
            binding.title.setText(data.getSearchName());
            binding.address.setText(data.getSearchAddress());
        }
    }
}
