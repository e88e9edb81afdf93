package ui

/** A feed ad shown again in an ad list was closed: the slot lets it go. */
class AdCloseListener(private val item: AdStateHolder) : () -> Unit {
    override fun invoke() {
        // Only the state is cleared; the container's views stay.
        item.adRequest = null
        item.isShowing = false
    }
}
