package com.welveno.map.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Horizontal tab strip on a RecyclerView. The adapter draws the tabs and switches the pager on a
 * tap; a page change scrolls the selected tab into view.
 */
public class RecyclerTabLayout extends RecyclerView {

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Horizontal and not reversed, so tab 0 is at the start.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // No item animator, so tab updates redraw without animation.
        setItemAnimator(null);
    }

    public void setUpWithAdapter(Adapter adapter) {
        setAdapter(adapter);
        // adapter.viewPager must be set. Each call adds another listener, so calling twice scrolls
        // twice per page change.
        adapter.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Assumes tab index equals page index. It jumps without a smooth scroll.
                scrollToPosition(position);
            }
        });
    }

    /**
     * Tab adapter bound to the pager whose pages its tabs select.
     */
    public abstract static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ViewPager viewPager;

        public Adapter(ViewPager viewPager) {
            this.viewPager = viewPager;
        }
    }
}
