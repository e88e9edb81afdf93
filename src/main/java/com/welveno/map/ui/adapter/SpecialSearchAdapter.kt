/*
 * Builds a search list that mixes result rows, one shared ad slot and an empty marker, each with
 * its own layout. updateItems orders the rows and the ad, and onBindViewHolder fills result text
 * or drives the ad through reattach, show or load. A scroll listener calls refreshVisibleAds,
 * whose flag and range decide when the ad row is rebound and may start loading, while adLoading
 * blocks a second load.
 */
package com.welveno.map.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ad.init.AdLoaderKt.loadFeedAd
import ad.init.AdLoaderKt.showFeedAd
import search.SearchResultItem
import click.ClickListener
import com.jsddx.angelmap.R
import app.feedback.AdConfig
import app.feedback.isEnabled
import ad.init.VideoInfoCallable
import app.map.listener.ListHeader
import v7.SpanBuilder
import support.AdFailListener
import ui.AdItem
import support.AdLoadListener
import support.AdShowListener
import ui.AdViewHolder
import ui.DataViewHolder
import support.EmptyItem
import ui.EmptyViewHolder
import support.TitleSpanBuilder

class SpecialSearchAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val viewTypeAd = 1
    val viewTypeData = 2

    /**
     * Holds SearchResultItem, AdItem and EmptyItem objects in display order; adapter positions
     * index straight into this list.
     */
    val items = ArrayList<Any>()
    /**
     * Created once and reused by every updateItems call, so the ad's request and flags carry over
     * to new result lists.
     */
    var adPlaceholder: AdItem? = null
    var keyword = ""
    var holderCache: ListHeader? = null

    /**
     * Stays false from the start of a drag until the next idle refresh; while false, binding an ad
     * row starts no load.
     */
    var visibleFlag = true
    @JvmField var adLoading = false

    //可见位置
    var firstVisiblePos = -1
    var lastVisiblePos = -1
    /**
     * Rebinds only ad rows in first..last with no request that are neither showing nor loaded. For
     * example, first=1, last=5 with the ad at 3 gives one notifyItemChanged(3), whose bind may
     * start a load; a -1 bound changes nothing but the flag.
     */
    fun refreshVisibleAds(first: Int, last: Int, visible: Boolean) {
        visibleFlag = visible
        if (!visible) return
        if (first == -1 || last == -1) return
        val needUpdatePos = ArrayList<Int>()
        items.forEachIndexed { i, item ->
            if (i in first..last && item is AdItem) {
                if (item.adRequest == null && !item.isShowing && !item.isLoaded) {
                    needUpdatePos.add(i)
                }
            }
        }
        needUpdatePos.forEach {
            notifyItemChanged(it)
        }
    }

    fun updateItems(list: List<Any>) {
        items.clear()
        if (adPlaceholder == null) {
            adPlaceholder = AdItem()
        }
        adPlaceholder?.let { ad ->
            if (list.isEmpty()) {
                items.add(ad)
                items.add(EmptyItem())
            } else if (list.size > 2) {
                list.forEachIndexed { i, item ->
                    items.add(item as SearchResultItem)
                    if (i == 2) {
                        items.add(ad)
                    }
                }
            } else {
                items.addAll(list)
                items.add(ad)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is EmptyItem -> {
                // Type 0 is kept apart from viewTypeAd and viewTypeData so onCreateViewHolder
                // inflates the empty layout for it.
                0
            }

            is AdItem -> {
                viewTypeAd
            }

            else -> {
                viewTypeData
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdViewHolder -> {
                val item = items[position] as AdItem
                val contFl: ViewGroup =
                    holder.itemView.findViewById(R.id.must_ad_fl) ?: return
                if (adLoading) {
                    return
                }
                // Clears whatever a recycled holder last showed before an ad view is attached or
                // loaded.
                contFl.removeAllViews()
                //已广告存在直接设置
                if (item.adRequest?.adView != null) {
                    if (AdConfig.isEnabled()) {
                        //解决：已有parent时添加view，需要先从原parent中移除
                        val parent = item.adRequest?.adView?.parent
                        // A view can have only one parent, so adding it while it is still attached
                        // elsewhere throws IllegalStateException.
                        if (parent is ViewGroup) {
                            parent.removeView(item.adRequest?.adView)
                        }
                        contFl.addView(item.adRequest?.adView)
                    }
                    return
                }
                //设置过广告数据，如果未显示则显示
                if (item.adRequest != null) {
                    if (AdConfig.isEnabled()) {
                        showFeedAd(activity, contFl, item.adRequest!!, AdShowListener(item))
                    }
                    return
                }
                //未加载，且未失败，且可见，且当前无加载中广告
                if (!item.isLoaded && !item.isShowing && !item.isFailed && visibleFlag && !adLoading) {
                    // Both flags are set before the load call, so a rebind during the load starts
                    // no second request for this or any other ad row.
                    item.isShowing = true
                    adLoading = true

                    val style = VideoInfoCallable.DEFAULT_ON_SHOWN
                    val fetchCallback = AdLoadListener(item, contFl, this)
                    val failCallback = AdFailListener(item, contFl, this)
                    loadFeedAd(activity, contFl, fetchCallback, style, failCallback)
                }
            }

            is DataViewHolder -> {
                val item = items[position] as SearchResultItem
                val titleTv: TextView? = holder.itemView.findViewById(R.id.must_title_tv)
                val contTv: TextView? = holder.itemView.findViewById(R.id.must_content_tv)
                //设置高光关键字
                val spanText = TitleSpanBuilder(this, item)
                val ss = SpanBuilder(null).apply {
                    useStyle(SpanBuilder.DEFAULT_STYLE)
                    spanText.invoke(this)
                    finish()
                }
                titleTv?.text = ss
                //无tag情况下，设置详细内容信息
                var name = item.snippet
                // Joins title, city and address with tabs, so title A, city B and address C give
                // those three values separated by tabs.
                if (name.isEmpty()) {
                    name = item.title + "\t" + item.cityName + "\t" + item.address
                }
                contTv?.text = name
                holder.itemView.setOnClickListener(ClickListener(6, this, item))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder =
            if (viewType == 0) {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_special_search_empty, parent, false)
                EmptyViewHolder(itemView, 1)
            } else if (viewType == viewTypeAd) {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_special_search_ad, parent, false)
                AdViewHolder(itemView)
            } else {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_special_search_data, parent, false)
                DataViewHolder(itemView)
            }
        return holder
    }
}
