package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Lays a list out vertically and lets [config] style it (e.g. its dividers). */
object RecyclerSetup {
    @JvmStatic
    fun setup(recyclerView: RecyclerView, config: (RecyclerView) -> Unit) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        config(recyclerView)
    }
}
