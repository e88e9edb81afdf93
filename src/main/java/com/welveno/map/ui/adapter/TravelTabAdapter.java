/*
 * Drives a RecyclerTabLayout linked to a ViewPager, with one tab per HomeTabBean, and styles the
 * tab at selectedIndex as selected. The styling happens only in onBindViewHolder, so when
 * selectedIndex changes, the old and new rows must be rebound. Clicks go to a TabClickListener
 * that receives the row position and this adapter.
 */
package com.welveno.map.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welveno.map.databinding.ItemTravelTabLayoutBinding;
import com.welveno.map.net.bean.HomeTabBean;
import com.welveno.map.views.RecyclerTabLayout;
import com.jsddx.angelmap.R;

import java.util.ArrayList;
import java.util.List;

import ui.TabClickListener;

public final class TravelTabAdapter extends RecyclerTabLayout.Adapter {
    public final List<HomeTabBean> tabs;

    public TravelTabAdapter(Context context, ArrayList<HomeTabBean> tabs, ViewPager viewPager) {
        super(viewPager);
        this.tabs = tabs;
    }

    @Override
    public final int getItemCount() {
        return tabs.size();
    }

    /**
     * Position of the highlighted tab. It defaults to 0, so the first tab starts selected. With
     * selectedIndex 2 and five tabs, only row 2 is drawn bold with its indicator.
     */
    public int selectedIndex;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeTabHolder viewHolder = (HomeTabHolder) holder;
        // The position is captured at bind time, so if tabs move without a rebind, the listener
        // still carries the old position.
        viewHolder.binding.getRoot().setOnClickListener(new TabClickListener(position, 1, this));

        HomeTabBean current = tabs.get(position);
        boolean selected = selectedIndex == position;
        String name = current.getName();
        viewHolder.binding.name.setText(name);
        // Selected tabs get dark text, bold, 16 sp and a visible indicator; the others get grey
        // text, normal weight, 14 sp and a gone indicator. Both branches set every attribute so
        // that recycled rows do not keep the other style.
        if (selected) {
            try {
                viewHolder.binding.name.setTextColor(android.graphics.Color.parseColor("#333333"));
            } catch (Exception ignored) {
                viewHolder.binding.name.setTextColor(android.graphics.Color.BLACK);
            }
            viewHolder.binding.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.binding.name.setTextSize(16);
            viewHolder.binding.indicator.setVisibility(View.VISIBLE);
        } else {
            try {
                viewHolder.binding.name.setTextColor(android.graphics.Color.parseColor("#999999"));
            } catch (Exception ignored) {
                viewHolder.binding.name.setTextColor(android.graphics.Color.BLACK);
            }
            viewHolder.binding.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.binding.name.setTextSize(14);
            viewHolder.binding.indicator.setVisibility(View.GONE);
        }
        // Applies pending binding changes now rather than on the next frame.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemTravelTabLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_travel_tab_layout, parent, false);
        return new HomeTabHolder(binding);
    }

    public final class HomeTabHolder extends RecyclerView.ViewHolder {
        public final ItemTravelTabLayoutBinding binding;
        public HomeTabHolder(ItemTravelTabLayoutBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
