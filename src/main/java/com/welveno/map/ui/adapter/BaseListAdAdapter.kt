/*
 * Lays out data rows in a grid with full-width ad slots between them, and loads those ads lazily.
 * A subclass supplies the layouts, the ad placement numbers and the row binding. setDataList
 * copies the data into items and builds displayItems, the list the RecyclerView actually shows,
 * with AdStateHolder slots inserted. attachTo installs the adapter, a grid layout manager and a
 * scroll listener, which pauses ad loading while the user drags and, a second after scrolling
 * stops, rebinds visible ad slots that have not started. onBindViewHolder then shows a ready ad or
 * starts a load, while loadingAd is not set.
 */
package com.welveno.map.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.init.AdLoaderKt.loadFeedAd
import ad.init.AdLoaderKt.showFeedAd
import app.feedback.AdConfig
import app.feedback.isEnabled
import app.ext.onClick as setDebouncedClick
import com.jsddx.angelmap.R
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function2
import ids.ViewIdsHolder
import ad.init.VideoInfoCallable
import ui.AdCloseListener
import ui.AdLoadFailCallback
import ui.AdLoadSuccessCallback
import ui.AdStateHolder
import ui.ChildClickListener
import ui.ChildLongClickListener
import ui.EmptyBean
import ui.HeaderViewHolder
import ui.ItemClickListener
import ui.ItemViewHolder
import ui.LoadingViewHolder

/**
 * Ad placement is given by getFirstAdIndex and getAdInterval counted in grid rows, and
 * getSpanCount turns rows into item indices.
 */
abstract class BaseListAdAdapter<T>(
    protected val activity: FragmentActivity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Data rows get an item click listener only if this is non-null when they are bound, so
     * assigning it later needs a rebind.
     */
    var onItemClick: Function2<Any?, Any?, Any?>? = null
    /**
     * View ids inside each data row that get child click and long-click listeners; null or empty
     * wires none.
     */
    protected var childViewIds: ViewIdsHolder? = null
    /** (view id, item, index), or with the tapped view before the index (the saved-address menu). */
    var onChildClick: Function<*>? = null
    /**
     * Long-click listeners on child views are attached only while this is non-null at bind time.
     */
    var onChildLongClick: Function3<Int, Any, Int, Unit>? = null
    /**
     * Shared by every ad slot: while true, onBindViewHolder starts no new feed ad load. It is set
     * here and never cleared inside this class.
     */
    @JvmField var loadingAd = false
    /**
     * Plain data from the last setDataList call, without ad slots or the placeholder; adapter
     * positions do not index this list.
     */
    val items = arrayListOf<Any>()
    /**
     * View types are 1 for data rows and 2 for ad slots; the empty placeholder uses an unnamed 0.
     */
    private val dataViewType = 1
    private val adViewType = 2

    protected abstract fun getFirstAdIndex(): Int
    protected abstract fun getAdInterval(): Int
    protected abstract fun getSpanCount(): Int
    protected abstract fun getAdLayoutId(): Int
    protected abstract fun getDataLayoutId(): Int
    protected abstract fun prepareAd()
    protected abstract fun bindItem(holder: BaseViewHolder, item: Any)

    /**
     * Every adapter position indexes this list: data mixed with AdStateHolder slots, or a single
     * EmptyBean when there is no data.
     */
    private val displayItems = arrayListOf<Any>()

    /**
     * False while the user drags; ad binds then skip starting a load.
     */
    protected var adEnabled = true
    /**
     * Written only on the first idle scroll state and not read elsewhere in this class.
     */
    protected var visibleFirst = -1
    protected var visibleLast = -1

    /**
     * With isEnabled false this only pauses loading. With a valid range it rebinds each ad slot in
     * start..end that has no request and is neither showing nor loaded, so onBindViewHolder can
     * start its load.
     */
    fun updateVisibleAds(start: Int, end: Int, isEnabled: Boolean) {
        adEnabled = isEnabled
        if (!isEnabled) return
        // The listener passes -1 when dragging or when the layout manager is not a grid; loading
        // is re-enabled but nothing is rebound.
        if (start == -1 || end == -1) return
        val visibleAdIndices = mutableListOf<Int>()
        displayItems.forEachIndexed { index, item ->
            if (index in start..end && item is AdStateHolder) {
                if (item.adRequest == null && !item.isShowing && !item.isLoaded) {
                    visibleAdIndices.add(index)
                }
            }
        }
        visibleAdIndices.forEach { notifyItemChanged(it) }
    }

    final override fun getItemCount() = displayItems.size

    /**
     * EmptyBean maps to 0, which matches neither named type, so onCreateViewHolder inflates the
     * empty layout for it.
     */
    final override fun getItemViewType(position: Int): Int {
        val item = displayItems[position]
        return when (item) {
            is EmptyBean -> 0
            is AdStateHolder -> {
                adViewType
            }

            else -> {
                dataViewType
            }
        }
    }

    companion object {
        /**
         * Rebuilds both lists and notifies a full change. With span s, first row f and interval i,
         * there are no ads if f and i are both negative. One ad goes at the end if the data fills
         * at most f rows (size / s <= f, integer division). Otherwise an ad goes before index (f +
         * n·i)·s when f != i, or before each nonzero multiple of i·s when f == i.
         */
        @JvmStatic
        fun setDataList(
            adapter: BaseListAdAdapter<*>,
            dataList: List<Any>
        ) {
            val items = adapter.items
            val displayItems = adapter.displayItems
            displayItems.clear()
            items.clear()
            if (dataList.isEmpty()) {
                displayItems.add(EmptyBean())
            } else {
                if (adapter.getFirstAdIndex() < 0 && adapter.getAdInterval() < 0) {
                    displayItems.addAll(dataList)
                    items.addAll(dataList)
                    adapter.notifyDataSetChanged()
                    return
                }
                // Example: 3 items, span 2, first 1: 3 / 2 = 1 <= 1, so the list becomes the 3
                // items followed by one ad.
                if (dataList.size / adapter.getSpanCount() <= adapter.getFirstAdIndex()) {
                    displayItems.addAll(dataList)
                    displayItems.add(AdStateHolder())
                } else {
                    var adCount = 0
                    dataList.forEachIndexed { index, item ->
                        if (adapter.getFirstAdIndex() != adapter.getAdInterval()) {
                            // Example: span 2, first 1, interval 3, 10 items: indices 2 and 8
                            // match, so ads sit before items 2 and 8; adCount grows only when an
                            // ad is placed, moving the target to the next slot.
                            if (index == (adapter.getFirstAdIndex() + adCount * adapter.getAdInterval()) * adapter.getSpanCount()) {
                                displayItems.add(AdStateHolder())
                                adCount++
                            }
                            displayItems.add(item)
                        } else {
                            // Example: first = interval = 2, span 2, 10 items: ads go before items
                            // 4 and 8; index 0 is excluded, so this branch never opens with an ad.
                            if (index % (adapter.getAdInterval() * adapter.getSpanCount()) == 0 && index != 0) {
                                displayItems.add(AdStateHolder())
                            }
                            displayItems.add(item)
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
            items.addAll(dataList)
        }
    }

    /**
     * Does nothing for null. The grid uses getSpanCount columns, the same count setDataList used
     * to turn rows into indices.
     */
    fun attachTo(view: RecyclerView?) {
        view?.let {
            it.adapter = this
            val layoutManager = GridLayoutManager(activity, getSpanCount())
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Data rows take one column; ad slots and the empty placeholder span the whole
                    // row.
                    return if (getItemViewType(position) == dataViewType) 1 else getSpanCount()
                }
            }
            it.layoutManager = layoutManager
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Both stay -1 when dragging, or when idle with a layout manager that is not a
                    // grid.
                    var first = -1
                    var last = -1
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            val lm = recyclerView.layoutManager
                            if (lm is GridLayoutManager) {
                                first = lm.findFirstVisibleItemPosition()
                                last = lm.findLastVisibleItemPosition()
                                // Only the first idle range is recorded; later ranges leave these
                                // fields unchanged.
                                if (visibleFirst == -1 && visibleLast == -1) {
                                    visibleFirst = first
                                    visibleLast = last
                                }
                            }
                            // One second after scrolling stops, loading is re-enabled and unloaded
                            // ad slots in the range captured now are rebound.
                            it.postDelayed({ updateVisibleAds(first, last, true) }, 1000)
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // Passes -1, -1 and false, so this only pauses ad loading until the
                            // next idle state.
                            updateVisibleAds(first, last, false)
                        }
                    }
                }
            })
        }
    }

    /**
     * Branches on holder class: LoadingViewHolder is the empty placeholder, HeaderViewHolder a
     * data row, ItemViewHolder an ad slot.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoadingViewHolder -> {
                val container = holder.itemView.findViewById<LinearLayout>(R.id.container)
                // Clears whatever a previous bind left in the placeholder container.
                container?.removeAllViews()
            }

            is HeaderViewHolder -> {
                val item = displayItems[position]
                bindItem(holder, item)

                // 点击回调
                onItemClick?.let {
                    holder.itemView.setDebouncedClick(ItemClickListener(this, item))
                }

                // 子项点击事件
                childViewIds.takeUnless { (it.isNullOrEmpty()) }?.let { ids ->
                    onChildClick?.let { callback ->
                        ids.forEach { id ->
                            holder.itemView.findViewById<View>(id)?.setDebouncedClick(
                                ChildClickListener(this, id, item)
                            )
                        }
                    }
                }

                // 长按处理
                childViewIds.takeUnless { (it.isNullOrEmpty()) }?.let { ids ->
                    onChildLongClick?.let { callback ->
                        ids.forEach { id ->
                            holder.itemView.findViewById<View>(id)
                                ?.setOnLongClickListener { ChildLongClickListener(this, id, item)(it); true }
                        }
                    }
                }
            }

            is ItemViewHolder -> {
                // The cast holds because only AdStateHolder positions get the ad view type and so
                // an ItemViewHolder.
                val item = displayItems[position] as AdStateHolder
                // prepareAd runs on every ad bind, before any early return.
                prepareAd()
                holder.itemView.findViewById<ViewGroup>(R.id.viewAd)?.let { parent ->
                    parent.removeAllViews()
                    if (item.adRequest?.getAdView() != null) {
                        if (AdConfig.isEnabled()) {
                            // An existing ad view is first detached from its old parent, since a
                            // view can have only one parent and addView would throw; with AdConfig
                            // disabled the container stays empty.
                            item.adRequest?.getAdView()?.let {
                                it.parent?.let { parentView ->
                                    if (parentView is ViewGroup) {
                                        parentView.removeView(it)
                                    }
                                }
                            }
                            parent.addView(item.adRequest?.getAdView())
                        }
                        return
                    } else if (item.adRequest != null) {
                        if (AdConfig.isEnabled()) {
                            showFeedAd(
                                activity,
                                parent,
                                item.adRequest!!,
                                AdCloseListener(item)
                            )
                        }
                        return
                    }
                    // A slot already loaded, showing or clicked is left empty rather than loaded
                    // again.
                    if (item.isLoaded || item.isShowing || item.isClicked) {
                        return
                    }
                    if (!adEnabled || loadingAd) {
                        return
                    }
                    // Both flags are set before the call, so a rebind while the load runs starts
                    // no second request for this slot or any other.
                    item.isShowing = true
                    loadingAd = true
                    loadFeedAd(
                        activity,
                        parent,
                        AdLoadSuccessCallback(item, parent, this),
                        VideoInfoCallable.DEFAULT_ON_SHOWN,
                        AdLoadFailCallback(item, parent, this)
                    )
                }
            }
        }
    }

    /**
     * Ad type inflates the subclass ad layout, data type the subclass data layout, and anything
     * else (type 0) the shared empty layout.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == adViewType) {
            val itemView = LayoutInflater.from(parent.context).inflate(getAdLayoutId(), parent, false)
            ItemViewHolder(itemView)
        } else if (viewType == dataViewType) {
            val itemView = LayoutInflater.from(parent.context).inflate(getDataLayoutId(), parent, false)
            HeaderViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
            LoadingViewHolder(itemView)
        }
    }
}
