package app.map

import com.welveno.map.net.bean.ScheduleChildBean

/** Matches the cached schedule whose calendar event id is [eventId]. */
class EventIdPredicate(private val eventId: Long) : (Any?) -> Boolean {
    /**
     * Items must be ScheduleChildBean. Anything else, null included, throws on the cast.
     */
    override fun invoke(item: Any?): Boolean = (item as ScheduleChildBean).id == eventId
}
