/*
 * Runs one of four unrelated zero-argument actions, picked by the integer `type` given at
 * construction. The three `Any` fields are cast to whatever that branch needs, so a caller must
 * pair each type with matching objects or a ClassCastException is thrown at invoke time. Case 0
 * delivers a loaded local feed ad to its listener, case 1 reports 200 and then advances a dialog
 * workflow, and case 2 writes a calendar event and reminder and records it in the shared schedule
 * cache. Any other type returns a cleaned certificate chain, and every other branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ad.feed

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.provider.CalendarContract
import ad.init.AdListener
import app.map.ScheduleCache
import app.map.ScheduleComparator
import app.ui.action.ScheduleInsertCallback as CalendarInsertCallback
import workflow.DialogNode
import workflow.WorkFlow
import com.welveno.map.net.bean.ScheduleChildBean
import com.welveno.map.ui.main.ScheduleFragment
import java.security.cert.Certificate
import java.util.Date
import java.util.TimeZone
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

/** Zero-argument callback shared by several call sites; [type] selects which body runs. */
internal class DispatchLambda(
    private val type: Int,
    private val owner: Any,
    private val payload: Any,
    private val arg: Any,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (type) {
            // Skips delivery only when the activity is finishing and the container's context is an
            // Activity; otherwise it clears old views before the listener gets the ad.
            0 -> ((owner as LocalFeedRenderer).let {
                if (it.activity.isFinishing && it.adContainer.context is Activity) Unit else {
                    it.adContainer.removeAllViews()
                    (payload as AdListener).onAdLoaded(arg as LocalFeedAd)
                }
            })
            // The status callback is called before the workflow proceeds, so it always sees 200
            // first.
            1 -> {
                (owner as (Int) -> Unit).invoke(200)
                (payload as DialogNode).proceed(arg as WorkFlow)
            }
            // owner is the fragment, payload the event title and arg the start date.
            2 -> {
                val fr = owner as ScheduleFragment
                val context = fr.requireContext()
                val title = payload as String
                val schedule = arg as Date
                val startTime = schedule.time
                // End equals start, so the event has zero length.
                val endTime = schedule.time
                val callback = CalendarInsertCallback(fr, schedule)

                // 获取设备上的日历账户列表
                var calId: Int = -1
                // Queries every calendar and keeps only the first row's _ID; a null cursor or zero
                // rows leaves calId at -1.
                val cursor = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null)
                cursor?.use { c ->
                    if (c.count > 0) {
                        c.moveToFirst()
                        val idIndex = c.getColumnIndex(CalendarContract.Calendars._ID)
                        calId = c.getInt(idIndex)
                    }
                }

                // No calendar was found, so the callback gets false with an empty message.
                if (calId < 0) {
                    callback.invoke(false, "")
                } else if (startTime < System.currentTimeMillis()) {
                    // A start time already in the past is rejected before anything is written.
                    callback.invoke(false, "已过时")
                } else {
                    val contentValues = ContentValues()
                    contentValues.put(CalendarContract.Events.TITLE, title)
                    contentValues.put(CalendarContract.Events.DESCRIPTION, "")
                    contentValues.put(CalendarContract.Events.CALENDAR_ID, calId)
                    contentValues.put(CalendarContract.Events.DTSTART, startTime)
                    contentValues.put(CalendarContract.Events.DTEND, endTime)
                    contentValues.put(CalendarContract.Events.STATUS, 1)
                    contentValues.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

                    // A null URI means the provider did not create the event.
                    val resultUri: Uri? = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, contentValues)
                    if (resultUri != null) {
                        val reminderValues = ContentValues()
                        // parseId reads the numeric id at the end of the returned event URI, so
                        // the reminder is tied to that event.
                        reminderValues.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(resultUri))
                        // A zero-minute alert fires at the event start.
                        reminderValues.put(CalendarContract.Reminders.MINUTES, 0)
                        reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                        context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)

                        // If the last segment is not numeric, the cache is not updated and no
                        // callback is made.
                        val eventId = resultUri.lastPathSegment?.toLongOrNull()
                        if (eventId != null) {
                            val newEvent = ScheduleChildBean(eventId, title, startTime)
                            ScheduleCache.schedules.add(newEvent)
                            // A single entry needs no sorting, so the list is sorted only once it
                            // holds two or more.
                            if (ScheduleCache.schedules.size > 1) {
                                ScheduleCache.schedules.sortWith(ScheduleComparator(0))
                            }
                            // The cache is saved after sorting, so the stored order matches the
                            // in-memory order.
                            ScheduleCache.saveScheduleCache()
                            callback.invoke(true, "")
                        }
                    } else {
                        callback.invoke(false, "")
                    }
                }
            }
            else -> {
                // The `!!` throws if this pinner has no chain cleaner. The chain is cleaned
                // against the host of the address URL.
                val cleaner = (owner as CertificatePinner).certificateChainCleaner!!
                val peerCertificates: List<Certificate> = (payload as Handshake).peerCertificates
                return cleaner.clean(peerCertificates, (arg as Address).url.host)
            }
        }
        // Cases 0 to 2 all fall through to here and return Unit.
        return kotlin.Unit
    }
}
