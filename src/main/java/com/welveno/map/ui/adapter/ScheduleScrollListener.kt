/*
 * Drives ad loading for the schedule list: dragging pauses ScheduleAdapter loading, and a second
 * after scrolling stops it rebinds unloaded ad slots in the visible range. Every scroll delta is
 * also passed to scrollCallback.
 */
package com.welveno.map.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.functions.Function2

class ScheduleScrollListener(
    private val scrollCallback: (Int, Int) -> Unit,
    private val adapter: ScheduleAdapter,
    private val recyclerView: RecyclerView,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        var first = -1
        var last = -1
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val lm = recyclerView.layoutManager
                // GridLayoutManager also passes this check; any other layout manager leaves the
                // range at -1, which only re-enables loading.
                if (lm is LinearLayoutManager) {
                    first = lm.findFirstVisibleItemPosition()
                    last = lm.findLastVisibleItemPosition()
                    if (adapter.visibleFirst == -1 && adapter.visibleLast == -1) {
                        adapter.visibleFirst = first
                        adapter.visibleLast = last
                    }
                }
                // Posts on the RecyclerView given to the constructor, not the one passed to this
                // callback.
                this@ScheduleScrollListener.recyclerView.postDelayed(
                    { adapter.updateVisibleAds(first, last, true) },
                    1000
                )
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                adapter.updateVisibleAds(first, last, false)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollCallback(dx, dy)
    }
}
