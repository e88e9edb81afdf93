package scroll

/**
 * The scroll callback the schedule and special-search lists hand to their scroll listeners: the
 * listeners do the ad work themselves, so the scroll deltas need nothing more.
 */
object ScheduleScrollCallback : (Int, Int) -> Unit {
    /**
     * Called on every scroll event, so anything added here runs often.
     */
    override fun invoke(dx: Int, dy: Int) {
    }
}
