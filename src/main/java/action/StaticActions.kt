package action

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** Shared stateless actions of the "我的" and travel-memo pages. */
object StaticActions {
    /** The 我的 page's banner image: the code gives it no target, so a tap does nothing. */
    @JvmField
    val BANNER_CLICK: (View) -> Unit = { }

    /** The memo list's rows are parted by the plain list divider. */
    @JvmField
    val LIST_DIVIDER: (RecyclerView) -> Unit = {
        it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL))
    }
}
