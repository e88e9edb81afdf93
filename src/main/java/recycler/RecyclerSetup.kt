package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welveno.map.views.divider.DefaultDecoration
import v4.RecyclerHelper

/** Lays a list out vertically and gives it the item spacing [style] sets up (RecyclerHelper). */
object RecyclerSetup {
    @JvmStatic
    fun setup(recyclerView: RecyclerView, style: (DefaultDecoration) -> Any) {
        // A new LinearLayoutManager replaces any layout manager set earlier.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        RecyclerHelper.setup(recyclerView, style)
    }
}
