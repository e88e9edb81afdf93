/*
 * Draws the home screen's tab strip as RecyclerView items for a RecyclerTabLayout tied to a
 * ViewPager. Each item is inflated through data binding and shows the tab's name. The tab at
 * selectedPosition is drawn bold, larger and colored, with its indicator visible. Every other tab
 * is drawn plain, grey and smaller, with its indicator hidden.
 */
package com.welveno.map.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jsddx.angelmap.R;
import com.welveno.map.databinding.ItemHomeTabLayoutBinding;
import com.welveno.map.net.bean.HomeTabBean;
import com.welveno.map.views.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.List;

import ui.TabClickListener;

public final class HomeTabAdapter extends RecyclerTabLayout.Adapter {
    public final Context context;
    /**
     * Index of the highlighted tab, 0 by default; after it changes, rows must be bound again for
     * the new styling to show.
     */
    public int selectedPosition;
    /**
     * The list given to the constructor is stored as is, so later changes to it show up in
     * getItemCount and binding.
     */
    public final List<HomeTabBean> tabs;

    public final class HomeTabHolder extends RecyclerView.ViewHolder {
        public final ItemHomeTabLayoutBinding binding;

        public HomeTabHolder(ItemHomeTabLayoutBinding itemHomeTabLayoutBinding) {
            super(itemHomeTabLayoutBinding.getRoot());
            this.binding = itemHomeTabLayoutBinding;
        }
    }

    public HomeTabAdapter(Context context, ArrayList arrayList, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        this.tabs = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int selected;
        HomeTabHolder homeTabHolder = (HomeTabHolder) viewHolder;
        ItemHomeTabLayoutBinding itemHomeTabLayoutBinding = homeTabHolder.binding;
        View root = itemHomeTabLayoutBinding.getRoot();
        // A fresh listener is made on every bind and carries this row's current position.
        root.setOnClickListener(new TabClickListener(position, 0, this));
        HomeTabBean homeTabBean = this.tabs.get(position);
        if (this.selectedPosition == position) {
            selected = 1;
        } else {
            selected = 0;
        }
        String name = homeTabBean.getName();
        TextView textView = itemHomeTabLayoutBinding.name;
        textView.setText(name);
        View view = itemHomeTabLayoutBinding.indicator;
        // Selected style is color c_12, bold (style 1), 16sp and a visible indicator. Both
        // branches set every property, so a recycled row never keeps the other state's look.
        if (selected != 0) {
            textView.setTextColor(this.context.getColor(R.color.c_12));
            textView.setTypeface(Typeface.defaultFromStyle(1));
            textView.setTextSize(16.0f);
            view.setVisibility(View.VISIBLE);
        } else {
            // Opaque black is the fallback if parsing the grey fails; otherwise unselected text is
            // #333333.
            int textColor = -16777216;
            try {
                textColor = Color.parseColor("#333333");
            } catch (Exception unused) {
            }
            textView.setTextColor(textColor);
            textView.setTypeface(Typeface.defaultFromStyle(0));
            textView.setTextSize(14.0f);
            view.setVisibility(View.GONE);
        }
        // Applies binding changes at once, so the row is fully updated before RecyclerView
        // measures it.
        itemHomeTabLayoutBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ViewDataBinding inflate = DataBindingUtil.inflate(from, com.jsddx.angelmap.R.layout.item_home_tab_layout,
                viewGroup, false);
        return new HomeTabHolder((ItemHomeTabLayoutBinding) inflate);
    }
}
