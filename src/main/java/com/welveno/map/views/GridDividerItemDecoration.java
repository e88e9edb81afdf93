package com.welveno.map.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of a grid: columnSpacing between columns, rowSpacing between rows, none at the edges.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int columnSpacing;
    public final int rowSpacing;

    /**
     * spanCount must be above zero, as offsets divide by it.
     */
    public GridDividerItemDecoration(int spanCount, int columnSpacing, int rowSpacing) {
        this.spanCount = spanCount;
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, for instance while being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Assumes each item takes one column, since the column comes from the position alone.
        int column = position % spanCount;
        // Each cell gives up the same width, so the columns stay equal.
        outRect.left = column * columnSpacing / spanCount;
        // For example, spanCount 3 and columnSpacing 30 give left/right 0/20, 10/10 and 20/0;
        // adjacent cells add up to 30.
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Only the first row, positions below spanCount, has no gap above it.
        outRect.top = position >= spanCount ? rowSpacing : 0;
    }
}
