package v4

import androidx.recyclerview.widget.RecyclerView
import com.welveno.map.views.divider.DefaultDecoration

/** Gives a list its item spacing: a DefaultDecoration set up by the style, added to the list. */
object RecyclerHelper {
    @JvmStatic
    fun setup(recyclerView: RecyclerView, style: (DefaultDecoration) -> Any): RecyclerView {
        val decoration = DefaultDecoration(recyclerView.context)
        // style sets up the decoration before it is added; its return value is ignored.
        style(decoration)
        recyclerView.addItemDecoration(decoration)
        // Returns the same list for chaining.
        return recyclerView
    }
}
