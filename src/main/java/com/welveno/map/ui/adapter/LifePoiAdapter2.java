/*
 * Shows life-category entries as rows with a name and an icon, both taken from each LifePoiBean.
 */
package com.welveno.map.ui.adapter;

import androidx.constraintlayout.core.state.MergedCallbacks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.map.utils.LifePoiBean;
import com.jsddx.angelmap.R;

import kotlin.jvm.functions.Function1;

import mapclick.LifePoiFragmentHandler;

public final class LifePoiAdapter2
        extends BaseQuickAdapter<LifePoiBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    /**
     * The handler given to the constructor, held as the Function1 type that LifePoiFragmentHandler
     * implements.
     */
    public final Function1 listener;

    public LifePoiAdapter2(LifePoiFragmentHandler lifePoiFragmentHandler) {
        super(R.layout.item_life_poi2, null);
        this.listener = lifePoiFragmentHandler;
        setOnItemClickListener(new MergedCallbacks(this, 6));
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, LifePoiBean lifePoiBean) {
        LifePoiBean lifePoiBean2 = lifePoiBean;
        baseViewHolder.setText(R.id.tv_name, lifePoiBean2.getName());
        // getRes supplies a drawable resource id, set directly on the icon.
        baseViewHolder.setImageResource(R.id.iv_icon, lifePoiBean2.getRes());
    }
}
