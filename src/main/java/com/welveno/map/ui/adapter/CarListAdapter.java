/*
 * Lists cars with the quick-adapter library, inflating one item_car row per CarBean. Each row
 * shows the car's number on one line. A second line shows its power type and whether it has ETC.
 */
package com.welveno.map.ui.adapter;

import androidx.constraintlayout.core.state.MergedCallbacks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.map.utils.CarBean;
import com.jsddx.angelmap.R;

import kotlin.jvm.functions.Function1;

import app.listener.CarListClickListener;

public final class CarListAdapter
        extends BaseQuickAdapter<CarBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    /**
     * The listener given to the constructor, held as the Function1 type that CarListClickListener
     * implements.
     */
    public final Function1 listener;

    public CarListAdapter(CarListClickListener carListClickListener) {
        super(R.layout.item_car, null);
        this.listener = carListClickListener;
        setOnItemClickListener(new MergedCallbacks(this, 4));
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, CarBean carBean) {
        CarBean carBean2 = carBean;
        baseViewHolder.setText(R.id.tv_number, carBean2.getNumber());
        StringBuilder sb = new StringBuilder();
        sb.append(carBean2.getPower());
        sb.append('/');
        // Builds the info line from power, a slash and the ETC flag; for a power value P with etc
        // true, the line reads "P/有ETC", and with etc false it reads "P/无ETC".
        sb.append(!carBean2.getEtc() ? "无ETC" : "有ETC");
        baseViewHolder.setText(R.id.tv_info, sb.toString());
    }
}
