/*
 * Stores one memo as JSON under "TRAVEL_MEMO" and hosts TravelMemoFragment in a bare
 * FragmentActivity. It then checks the list, adds a memo through TravelMemoAddActivity, and
 * deletes one after its confirm dialog. A save with only a title must show a toast and keep the
 * add page open. A save with content must finish the page, after which the memo appears at the end
 * of the list. Deleting row 0 and confirming leaves only the new memo.
 */
package com.welveno.map

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.map.MmkvStore
import com.google.gson.Gson
import com.jsddx.angelmap.R
import com.welveno.map.net.bean.TravelMemoBean
import com.welveno.map.ui.main.TravelMemoFragment
import com.welveno.map.ui.main.activity.TravelMemoAddActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The memo page when shown: the stored list, an add (blank content refused), a delete after its confirm. */
@RunWith(RobolectricTestRunner::class)
class TravelMemoTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = StartFlow.startServer()
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun listAddAndDelete() {
        // Written before the fragment exists, so its first load lists 车票.
        MmkvStore.putValue(Gson().toJson(listOf(TravelMemoBean("车票", "G101 8:00", 1L, 0L))), "TRAVEL_MEMO")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val memo = TravelMemoFragment()
        // commitNow attaches the fragment synchronously before the looper is idled.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, memo).commitNow()
        StartFlow.idle()
        fun titles() = memo.adapter.items.map { (it as TravelMemoBean).title }
        assertEquals(listOf("车票"), titles())

        memo.dataBinding.llMemoAdd.performClick()
        // start builds the activity from the intent the add row started.
        val add = StartFlow.start(shadowOf(host).nextStartedActivity) as TravelMemoAddActivity
        assertEquals("新增备忘录", add.dataBinding.includeTitleBar.titleTxt.text.toString())
        add.dataBinding.etMemoTitle.setText("酒店")
        add.dataBinding.tvMemoSave.performClick()
        assertEquals("请输入备忘录内容", ShadowToast.getTextOfLatestToast())
        // The empty-content check keeps the page open.
        assertFalse(add.isFinishing)
        add.dataBinding.etMemoContent.setText("302 房")
        // Idling before the second save spaces the two taps by 5 s of looper time.
        StartFlow.idle()
        add.dataBinding.tvMemoSave.performClick()
        assertTrue(add.isFinishing)
        StartFlow.idle()
        // The new memo is appended after the stored one.
        assertEquals(listOf("车票", "酒店"), titles())

        memo.dataBinding.rcvMemoList.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.ll_memo_delete)!!.performClick()
        // Position 0 is 车票; the delete takes effect only after tv_sure in the confirm dialog is
        // clicked.
        StartFlow.dialog()!!.findViewById<View>(R.id.tv_sure)!!.performClick()
        StartFlow.idle()
        assertEquals(listOf("酒店"), titles())
    }
}
