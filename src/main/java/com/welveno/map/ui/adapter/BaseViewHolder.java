/*
 * Gives the base list adapter its own holder type over RecyclerView's abstract ViewHolder, adding
 * nothing.
 */
package com.welveno.map.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
