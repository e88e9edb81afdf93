/*
 * Shows the schedule list. On view setup it copies saved schedules from key-value storage into the
 * shared ScheduleCache list, then wires the adapter, layout manager, scroll listener and click
 * handlers. Later, the adapter is refreshed from the cache.
 */
package com.welveno.map.ui.main

import app.ui.action.AddClickHandler
import app.ui.action.ScheduleFragmentHolder
import androidx.recyclerview.widget.LinearLayoutManager
import app.map.MmkvStore
import app.map.ScheduleCache
import com.welveno.map.databinding.FragmentScheduleBinding
import com.welveno.map.net.bean.ScheduleBean
import com.welveno.map.ui.BaseFragment
import com.welveno.map.ui.adapter.ScheduleAdapter
import com.welveno.map.ui.adapter.ScheduleScrollListener
import com.google.gson.Gson
import com.jsddx.angelmap.R
import com.bigkoo.pickerview.view.TimePickerView as TipDialog
import app.ext.onClick
import scroll.ScheduleScrollCallback
import app.dialog.TipClickListener

class ScheduleFragment : BaseFragment<FragmentScheduleBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var adapter: ScheduleAdapter? = null
    var isDataLoaded = false
    var startTipDialog: TipDialog? = null
    var endTipDialog: TipDialog? = null
    /** The date and the time pickers of the add dialog, made when the dialog opens them. */
    lateinit var mYmdPickerView: TipDialog
    lateinit var mHmPickerView: TipDialog

    override fun getLayoutId(): Int = R.layout.fragment_schedule

    override fun initData() {

    }

    override fun initView() {
        var dataList = ScheduleCache.schedules
        // Reads the JSON string stored under KEY_LOCAL_JSON and parses it with Gson into a
        // ScheduleBean.
        val jsonContent = MmkvStore.getValue("{\"data\":[]}", "KEY_LOCAL_JSON") as String
        val scheduleData = Gson().fromJson(jsonContent, ScheduleBean::class.java)
        // A non-empty saved list replaces the cache contents in place, since dataList is the same
        // object as ScheduleCache.schedules; an empty one leaves the cache untouched.
        if (scheduleData.data.isNotEmpty()) {
            dataList.clear()
            dataList.addAll(scheduleData.data)
        }

        dataBinding.apply {
            adapter = ScheduleAdapter(requireActivity())
            mustRecyclerView.adapter = adapter
            // adapter is assigned two lines earlier, so it is non-null here.
            mustRecyclerView.layoutManager = LinearLayoutManager(adapter!!.activity)
            mustRecyclerView.addOnScrollListener(
                ScheduleScrollListener(ScheduleScrollCallback, adapter!!, mustRecyclerView)
            )
            mustAddAny.onClick(AddClickHandler(this@ScheduleFragment, 0))

            // Inside apply, this is the binding, while this@ScheduleFragment is the fragment.
            mustManagerTv.onClick(TipClickListener(2, this@ScheduleFragment, this))

            adapter?.actionListener = ScheduleFragmentHolder(this@ScheduleFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // A null adapter counts as empty, so resuming before initView or with no items skips this
        // refresh.
        if (!adapter?.items.isNullOrEmpty()) {
            adapter?.setDataList(ScheduleCache.refreshSchedules())
        }
    }

    override fun loadData() {
        adapter?.setDataList(ScheduleCache.refreshSchedules())
    }
}
