package ui

import android.view.View
import com.welveno.map.ui.adapter.BaseListAdAdapter

/** A tap on a child view of an ad list's data cell: view id, item and the item's index in the data. */
class ChildClickListener(private val adapter: BaseListAdAdapter<*>, private val viewId: Int, private val item: Any) :
    (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onChildClick?.invoke(viewId, item, adapter.items.indexOf(item))
    }
}
