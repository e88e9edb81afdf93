/*
 * Deletes one calendar event through the content resolver and then mirrors the change in the
 * cached schedule list. It reports the outcome through AddClickHandler with index 1, which
 * refreshes the fragment's adapter on success or shows a failure toast.
 */
package app.ui.action

import android.content.ContentUris
import android.provider.CalendarContract
import app.map.EventIdPredicate
import app.map.FilterPredicate
import app.map.ScheduleCache
import app.map.ScheduleComparator
import com.welveno.map.ui.main.ScheduleFragment

class DeleteEventAction(
    private val fragment: ScheduleFragment,
    private val eventId: Long
) : () -> Unit {
    override fun invoke() {
        ScheduleCache.schedules.let { list ->
            fragment.let { scheduleFragment ->
                val context = scheduleFragment.requireContext()
                val callback = AddClickHandler(scheduleFragment, 1)
                val deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                val deleteCount = context.contentResolver.delete(deleteUri, null, null)
                if (deleteCount == -1) {
                    callback(false)
                } else {
                    list.removeIf(FilterPredicate(1, EventIdPredicate(eventId)))
                    list.size.let {
                        if (it > 1)
                            // A list with zero or one entry is already ordered, so sorting is
                            // skipped for it.
                            list.sortWith(ScheduleComparator(1))
                    }
                    // The cache is saved before the callback, which refreshes the adapter from
                    // ScheduleCache.
                    ScheduleCache.saveScheduleCache()
                    callback(true)
                }
            }
        }
    }
}
