package com.welveno.map.utils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f_2;

public final class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        f_2.j(recyclerView, "recyclerView");
        f_2.j(viewHolder, "viewHolder");
        // Drag up and down, swipe left and right.
        return ItemTouchHelper.Callback.makeMovementFlags(3, 12);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target) {
        f_2.j(recyclerView, "recyclerView");
        f_2.j(viewHolder, "viewHolder");
        f_2.j(target, "target");
        viewHolder.getBindingAdapterPosition();
        target.getBindingAdapterPosition();
        throw null;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        f_2.j(viewHolder, "viewHolder");
        viewHolder.getAdapterPosition();
        throw null;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean isLongPressDragEnabled() {
        return false;
    }
}
