package ui

import android.view.View
import com.welveno.map.ui.adapter.BaseListAdAdapter

/** The adapter's onChildLongClick for a child view of a data cell: view id, item and its index in the data. */
class ChildLongClickListener(private val adapter: BaseListAdAdapter<*>, private val viewId: Int, private val item: Any) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // The index is looked up at tap time, -1 if the item has left items; no handler, nothing
        // runs.
        adapter.onChildLongClick?.invoke(viewId, item, adapter.items.indexOf(item))
    }
}
