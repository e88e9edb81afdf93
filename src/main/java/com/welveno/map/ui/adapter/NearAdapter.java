/*
 * Binds nearby POIs through data binding. Each row's background is picked from the adapter's type
 * string, and the row shows the POI's title. A click listener on the nav area carries the POI,
 * this adapter and the row's holder.
 */
package com.welveno.map.ui.adapter;

import android.widget.ImageView;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.welveno.map.databinding.ItemNearBinding;
import com.jsddx.angelmap.R;

import java.util.Objects;

import app.ui.action.AddressSelectAction;

import click.NearItemClickListener;

import kotlin.jvm.functions.Function2;

public final class NearAdapter extends BaseQuickAdapter<PoiItemV2, BaseDataBindingHolder<ItemNearBinding>> {
    public final Function2 listener;
    /**
     * Starts empty; only the exact value "1" selects the first background, and every other value,
     * including the default, selects the second.
     */
    public String type;

    public NearAdapter(AddressSelectAction addressSelectAction) {
        super(R.layout.item_near, null);
        this.listener = addressSelectAction;
        this.type = "";
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseDataBindingHolder<ItemNearBinding> baseDataBindingHolder, PoiItemV2 poiItemV22) {
        ImageView imageView;
        int iconRes;
        ItemNearBinding itemNearBinding = (ItemNearBinding) baseDataBindingHolder.getDataBinding();
        if (itemNearBinding != null) {
            // Objects.equals does not throw if type is set to null; a null type falls through to
            // the second background.
            if (Objects.equals(this.type, "1")) {
                imageView = itemNearBinding.background;
                iconRes = R.drawable.ic_near_type1;
            } else {
                imageView = itemNearBinding.background;
                iconRes = R.drawable.ic_near_type2;
            }
            imageView.setImageResource(iconRes);
            itemNearBinding.title.setText(poiItemV22.getTitle());
            // A new listener is attached on every bind, so it always refers to the POI now shown
            // in this row.
            itemNearBinding.navLayout.setOnClickListener(new NearItemClickListener(4, poiItemV22, this, baseDataBindingHolder));
        }
    }
}
