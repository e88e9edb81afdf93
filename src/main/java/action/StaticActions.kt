package action

import android.view.View

/** Shared stateless actions of the "我的" and travel-memo pages. */
object StaticActions {
    /** The 我的 page's banner image: the code gives it no target, so a tap does nothing. */
    @JvmField
    val BANNER_CLICK: (View) -> Unit = { }
}
