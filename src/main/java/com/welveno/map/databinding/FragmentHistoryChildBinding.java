/*
 * Declares two views for a fragment, an llEmpty LinearLayout and a RecyclerView, stored once by
 * the subclass constructor; super gets 0 observed fields.
 */
package com.welveno.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public abstract class FragmentHistoryChildBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView recyclerViewHistory;

    public FragmentHistoryChildBinding(Object _bindingComponent, View _root
        , LinearLayout llEmpty, RecyclerView recyclerViewHistory) {
        super(_bindingComponent, _root, 0);
        this.llEmpty = llEmpty;
        this.recyclerViewHistory = recyclerViewHistory;
    }
}
