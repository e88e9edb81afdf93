package ui

/** A feed ad shown again in the schedule list was closed: the slot lets it go. */
class ScheduleAdCloseListener(private val item: AdStateHolderThree) : () -> Unit {
    override fun invoke() {
        // Both cleared, so the slot neither holds nor shows this ad.
        item.adRequest = null
        item.isShowing = false
    }
}
