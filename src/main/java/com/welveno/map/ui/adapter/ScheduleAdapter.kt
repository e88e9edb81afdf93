/*
 * Shows schedule reminders as rows, with one ad slot among them and an empty-state row when there
 * are none. setDataList rebuilds items around a single AdStateHolderThree kept for the adapter's
 * lifetime, so the same ad state survives every refresh. onBindViewHolder shows a ready ad, hands
 * a pending request to showFeedAd, or starts a feed ad load. That load is gated by adLoading and
 * by adEnabled, which updateVisibleAds turns off while the list is dragged. Data rows show the
 * reminder time and title, and a delete button whose visibility follows showDeleteButtons.
 */
package com.welveno.map.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ad.init.AdLoaderKt.loadFeedAd
import ad.init.AdLoaderKt.showFeedAd
import app.feedback.AdConfig
import app.feedback.isEnabled
import app.ui.action.ScheduleFragmentHolder
import app.ext.onClick as setDebouncedClick
import com.welveno.map.net.bean.ScheduleChildBean
import com.jsddx.angelmap.R
import java.text.SimpleDateFormat
import java.util.Locale
import ui.AdStateHolderThree
import ui.ContentViewHolder
import ui.EmptyViewHolder
import ui.ErrorViewHolder
import ui.ScheduleAdCloseListener
import ui.ScheduleAdLoadFail
import ui.ScheduleAdLoadSuccess
import ad.init.VideoInfoCallable
import ui.ScheduleDeleteListener
import ui.ScheduleEmptyBean

class ScheduleAdapter(
    val activity: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set when a load starts and never cleared inside this class; while true, ad binds return
     * before touching the container.
     */
    @JvmField var adLoading = false
    /**
     * Created by the first setDataList and reused by every later call.
     */
    private var adItem: AdStateHolderThree? = null
    var showDeleteButtons: Boolean = false
    var actionListener: ScheduleFragmentHolder? = null
    private val adViewType = 1
    private val dataViewType = 2
    /**
     * Displayed rows including the ad slot and placeholder; positions index this list, unlike
     * dataItems.
     */
    val items = arrayListOf<Any>()

    private var adEnabled = true     // 拖动列表时不加载广告
    var visibleFirst = -1
    var visibleLast = -1

    /**
     * Works like the grid adapter's version, but scans items directly since this adapter keeps no
     * separate display list.
     */
    fun updateVisibleAds(start: Int, end: Int, isEnabled: Boolean) {
        adEnabled = isEnabled
        if (!isEnabled) return
        if (start == -1 || end == -1) return
        val visibleAdIndices = mutableListOf<Int>()
        items.forEachIndexed { index, item ->
            if (index in start..end && item is AdStateHolderThree) {
                if (item.adRequest == null && !item.isShowing && !item.isLoaded) {
                    visibleAdIndices.add(index)
                }
            }
        }
        visibleAdIndices.forEach { notifyItemChanged(it) }
    }

    /**
     * Empty data gives the ad then the empty placeholder. More than 2 items put the ad right after
     * the third, otherwise the ad goes last. Example: 5 items give rows d0 d1 d2 ad d3 d4.
     */
    fun setDataList(dataList: List<Any>) {
        items.clear()
        dataItems.clear()
        if (adItem == null) {
            adItem = AdStateHolderThree()
        }
        adItem?.let {
            if (dataList.isEmpty()) {
                items.add(it)
                items.add(ScheduleEmptyBean())
                return@let
            }
            if (dataList.size > 2) {
                dataList.forEachIndexed { index, item ->
                    items.add(item as ScheduleChildBean)
                    if (index == 2) {
                        items.add(it)
                    }
                }
            } else {
                items.addAll(dataList)
                items.add(it)
            }
        }
        // Raw data without the ad slot; on the empty path it stays empty.
        dataItems.addAll(dataList)
        notifyDataSetChanged()
    }


    private val dataItems: MutableList<Any> = mutableListOf()
    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // 0 marks the empty placeholder, which onCreateViewHolder maps to the empty layout.
        return when (items[position]) {
            is ScheduleEmptyBean -> 0
            is AdStateHolderThree -> adViewType
            else -> dataViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContentViewHolder -> {
                val item = items[position] as AdStateHolderThree
                val parent = holder.itemView.findViewById<ViewGroup>(R.id.must_ad_fl)
                // Returns before clearing the container while any load is in flight, so the
                // container keeps whatever it holds until then.
                if (adLoading) return
                parent?.let {
                    it.removeAllViews()
                    if (item.adRequest?.getAdView() != null) {
                        if (AdConfig.isEnabled()) {
                            // Detached first because a view can have only one parent and addView
                            // would throw otherwise.
                            item.adRequest?.getAdView()?.let {
                                (it.parent as? ViewGroup)?.removeView(it)
                            }
                            it.addView(item.adRequest?.getAdView())
                        }
                        return
                    } else if (item.adRequest != null) {
                        if (AdConfig.isEnabled()) {
                            showFeedAd(activity, it, item.adRequest!!, ScheduleAdCloseListener(item))
                        }
                        return
                    }
                    if (item.isLoaded || item.isShowing || item.isClicked) {
                        return
                    }
                    if (!adEnabled || adLoading) {
                        return
                    }
                    // Marked before loading so later binds skip this slot and, through adLoading,
                    // every other one.
                    item.isShowing = true
                    adLoading = true

                    loadFeedAd(
                        activity,
                        it,
                        ScheduleAdLoadSuccess(item, it, this),
                        VideoInfoCallable.DEFAULT_ON_SHOWN,
                        ScheduleAdLoadFail(item, it, this)
                    )
                }
            }

            is ErrorViewHolder -> {
                val item = items[position] as ScheduleChildBean
                val name = holder.itemView.findViewById<TextView>(R.id.must_time_tv)
                val cont = holder.itemView.findViewById<TextView>(R.id.must_content_tv)
                val del = holder.itemView.findViewById<View>(R.id.must_delete_any)
                // Pattern prints year-month-day hour:minute in the default locale, after a
                // reminder-time label.
                name?.text = "提醒时间：${SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(item.date)}"
                cont?.text = item.title
                if (showDeleteButtons) {
                    del?.visibility = View.VISIBLE
                } else {
                    del?.visibility = View.GONE
                }
                // The listener is attached even while the button is hidden.
                del?.setDebouncedClick(ScheduleDeleteListener(this, item))
            }
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        // ContentViewHolder serves as the ad slot holder and ErrorViewHolder as the data row
        // holder, matching the binding above.
        return if (viewType == 0) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_empty, parent, false)
            EmptyViewHolder(itemView, 0)
        } else if (viewType == adViewType) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_ad, parent, false)
            ContentViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_data, parent, false)
            ErrorViewHolder(itemView)
        }
    }
}
