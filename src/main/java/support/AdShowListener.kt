package support

import ui.AdItem

/** A feed ad shown again in the search list was closed: the slot lets it go. */
class AdShowListener(private val item: AdItem) : () -> Unit {
    override fun invoke() {
        // Only the state is cleared; the container's views stay.
        item.adRequest = null
        item.isShowing = false
    }
}
