/*
 * Turns scroll state changes of a search list into ad refreshes on SpecialSearchAdapter and
 * forwards every scroll delta to a callback. When scrolling stops, it reads the visible range and
 * asks the adapter to bind ads in that range one second later. When dragging starts, it marks ads
 * as not visible.
 */
package com.welveno.map.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class SearchScrollListener(
    val scrollCallback: (Int, Int) -> Unit, val adapter: SpecialSearchAdapter,
    val recyclerView: RecyclerView
) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // IntRef holders let the delayed lambda read the range found here; if the layout manager
        // is not a LinearLayoutManager both stay -1, and refreshVisibleAds(-1, -1, true) only sets
        // the visible flag.
        val first = Ref.IntRef()
        first.element = -1
        val last = Ref.IntRef()
        last.element = -1
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val lm: RecyclerView.LayoutManager? = recyclerView.layoutManager
                if (lm is LinearLayoutManager) {
                    first.element = lm.findFirstVisibleItemPosition()
                    val lastVisibleItem = lm.findLastVisibleItemPosition()
                    last.element = lastVisibleItem
                    if (adapter.firstVisiblePos == -1 && adapter.lastVisiblePos == -1) {
                        adapter.firstVisiblePos = first.element
                        adapter.lastVisiblePos = lastVisibleItem
                    }
                }
                //稍微延迟刷新，避免频繁操作
                this.recyclerView.postDelayed({
                    adapter.refreshVisibleAds(first.element, last.element, true)
                }, 1000)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                adapter.refreshVisibleAds(-1, -1, false)
            }
        }

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollCallback.invoke(dx, dy)
    }

}
