package action

import androidx.fragment.app.Fragment

/**
 * The finish callback a page hands to its feed-ad load (kind 1: the 我的 page). The page keeps its
 * layout as it is whether or not an ad was shown, so finishing only ends the load.
 */
class FeedAdAction(private val owner: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind, including 1, falls to the else branch and does nothing.
        when (kind) {
            else -> Unit
        }
    }
}
