/*
 * Offsets each child by size pixels. In GRID style on a GridLayoutManager it splits the column gap
 * across the cells and adds a top gap from the second row on. Otherwise it adds a top gap before
 * every item except the first. size stays 0, giving no gaps, until setDivider is called.
 */
package com.welveno.map.views.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import divider.DividerStyle;

/**
 * Spacing between a RecyclerView's items, configured by its style and divider size.
 */
public class DefaultDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    private DividerStyle style = DividerStyle.VERTICAL;
    private int size;

    public DefaultDecoration(Context context) {
        this.context = context;
    }

    public DividerStyle getStyle() {
        return style;
    }

    public void setStyle(DividerStyle style) {
        this.style = style;
    }

    /**
     * The divider's size in dp.
     */
    public void setDivider(int dp) {
        // The result is truncated to whole pixels: 10 dp at density 2.75 is 27.5, stored as 27.
        this.size = (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (style == DividerStyle.GRID && parent.getLayoutManager() instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int column = position % spanCount;
            // With 3 columns and size 30, the columns get left/right offsets of 0/20, 10/10 and
            // 20/0, so each cell gives up 20 px and the widths stay equal. This assumes every item
            // spans one column.
            outRect.left = column * size / spanCount;
            outRect.right = size - (column + 1) * size / spanCount;
            outRect.top = position >= spanCount ? size : 0;
        } else {
            outRect.top = position > 0 ? size : 0;
        }
    }
}
