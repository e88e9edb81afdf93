/*
 * Seeds three stored schedules as JSON in MMKV and registers an in-memory calendar provider under
 * the "com.android.calendar" authority. It then waits for the ad SDK and hosts ScheduleFragment in
 * a bare FragmentActivity. The list must drop the past schedule and sort the rest by time. An add
 * goes through the reward ad, the title field, the date picker and a confirm. The result is
 * checked in the provider's events and reminders, the list order, and the calendar view intent.
 * Manage mode then shows delete buttons, and deleting the added row removes it from the list, the
 * provider and ScheduleCache.
 */
package com.welveno.map

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.map.MmkvStore
import app.map.ScheduleCache
import ad.init.AdSdkInitializer
import com.google.gson.Gson
import com.jsddx.angelmap.R
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.map.net.bean.ScheduleBean
import com.welveno.map.net.bean.ScheduleChildBean
import com.welveno.map.ui.main.ScheduleFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The schedule page when shown: future schedules sorted, an add into the calendar, 管理 and a delete. */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    /** The device's calendar: one calendar, the events written to it. */
    class CalendarProvider : ContentProvider() {
        /**
         * Event rows keyed by their assigned id, in insertion order.
         */
        val events = linkedMapOf<Long, ContentValues>()
        val reminders = arrayListOf<ContentValues>()
        override fun onCreate() = true
        /**
         * Answers every query with one row whose _ID is 7, so the app finds a single calendar with
         * id 7, which the event's CALENDAR_ID must carry.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(CalendarContract.Calendars._ID)).apply { addRow(arrayOf(7)) }
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Reminders are recorded here and then fall through to the next line, which returns id
            // 1 for every URI other than Events.
            if (uri == CalendarContract.Reminders.CONTENT_URI) reminders.add(values!!)
            if (uri != CalendarContract.Events.CONTENT_URI) return ContentUris.withAppendedId(uri, 1)
            // The first event gets id 100 (size 0 + 100), which the reminder's EVENT_ID must then
            // equal.
            val id = events.size + 100L
            events[id] = values!!
            return ContentUris.withAppendedId(uri, id)
        }
        /**
         * Takes the id from the URI's last segment and reports 1 row deleted if that event
         * existed, else 0.
         */
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = if (events.remove(ContentUris.parseId(uri)) != null) 1 else 0
        /**
         * Updates change nothing and report 0 rows.
         */
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StartFlow.startServer()
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun futureSchedulesAddManageAndDelete() {
        val now = System.currentTimeMillis()
        // Times are offsets in ms: 172_800_000 is two days ahead, -86_400_000 one day back,
        // 86_400_000 one day ahead. So 旧事 is past and 接站 sorts before 复诊.
        val stored = arrayListOf(ScheduleChildBean(2, "复诊", now + 172_800_000), ScheduleChildBean(1, "旧事", now - 86_400_000),
            ScheduleChildBean(3, "接站", now + 86_400_000))
        // Stored before the fragment is created, so its first load reads these three schedules.
        MmkvStore.putValue(Gson().toJson(ScheduleBean(stored)), "KEY_LOCAL_JSON")
        val calendar = Robolectric.setupContentProvider(CalendarProvider::class.java, "com.android.calendar")
        AdLocalCache.isPrivacyAgree = true
        // Consent is set first; this then polls up to 100 rounds of idle plus 100 ms for the ad
        // SDK to report ready.
        for (i in 0 until 100) { if (AdSdkInitializer.isSdkReady()) break; StartFlow.idle(); Thread.sleep(100) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        // The fragment reads and writes the calendar, so both permissions are granted before it is
        // added.
        shadowOf(host.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val page = ScheduleFragment()
        // commitNow attaches the fragment synchronously, so its view and adapter exist when the
        // looper is idled.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        StartFlow.idle()
        // The adapter's items hold more than schedules, so only ScheduleChildBean rows are mapped
        // to titles.
        fun titles() = page.adapter!!.items.filterIsInstance<ScheduleChildBean>().map { it.title }
        assertEquals(listOf("接站", "复诊"), titles())

        page.dataBinding.mustAddAny.performClick()
        // The reward ad (the one with 跳过; the list's feed ad has a 关闭 too) closed after showing.
        val found = arrayListOf<View>()
        for (i in 0 until 100) {
            host.window.decorView.findViewsWithText(found, "跳过", View.FIND_VIEWS_WITH_TEXT)
            if (found.isNotEmpty()) break
            StartFlow.idle(); Thread.sleep(100)
        }
        (found[0].parent as View).findViewsWithText(found, "关闭", View.FIND_VIEWS_WITH_TEXT)
        // last() takes a 关闭 found under the 跳过 view's parent rather than the feed ad's 关闭
        // elsewhere in the window.
        found.last().performClick()
        StartFlow.idle()
        val dialog = StartFlow.dialog()!!
        dialog.findViewById<EditText>(R.id.must_title_et)!!.setText("登机")
        dialog.findViewById<View>(R.id.must_picker_tv)!!.performClick()
        // One day and one hour from now lands between 接站 (+1 day) and 复诊 (+2 days), giving the
        // order 接站, 登机, 复诊.
        val when_ = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); add(Calendar.HOUR_OF_DAY, 1) }
        page.mYmdPickerView.setDate(when_)
        StartFlow.idle()
        page.mYmdPickerView.findViewById(R.id.must_confirm_any).performClick()
        StartFlow.idle()
        dialog.findViewById<View>(R.id.must_confirm_any)!!.performClick()
        StartFlow.idle()
        // single() also fails if the add wrote more than one event.
        val event = calendar.events.values.single()
        assertEquals("登机" to 7, event.getAsString(CalendarContract.Events.TITLE) to event.getAsInteger(CalendarContract.Events.CALENDAR_ID))
        assertEquals(event.getAsLong(CalendarContract.Events.DTSTART), event.getAsLong(CalendarContract.Events.DTEND))
        // The reminder points at event 100 with 0 minutes.
        assertEquals(100L to 0, calendar.reminders.single().let { it.getAsLong(CalendarContract.Reminders.EVENT_ID) to it.getAsInteger(CalendarContract.Reminders.MINUTES) })
        assertEquals(listOf("接站", "登机", "复诊"), titles())
        // After saving, the app opens the calendar's time URI at the event's start in ms.
        assertEquals("content://com.android.calendar/time/" + event.getAsLong(CalendarContract.Events.DTSTART),
            shadowOf(host).nextStartedActivity.dataString)

        page.dataBinding.mustManagerTv.performClick()
        StartFlow.idle()
        assertEquals("完成", page.dataBinding.mustManagerTv.text.toString())
        // Position 1 holds 登机 here; the checks after the delete show that it is the row removed.
        val row = page.dataBinding.mustRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        val delete = row.findViewById<View>(R.id.must_delete_any)!!
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        StartFlow.idle()
        assertEquals(listOf("接站", "复诊"), titles())
        // The delete also reaches the provider, whose delete removes the event by its id.
        assertEquals(0, calendar.events.size)
        assertEquals(listOf("接站", "复诊"), ScheduleCache.schedules.map { (it as ScheduleChildBean).title })
    }
}
