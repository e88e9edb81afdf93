package ui

import android.view.View
import com.welveno.map.ui.adapter.BaseListAdAdapter

/** A tap on a data cell of an ad list: the adapter's onItemClick gets the item and its index in the data. */
class ItemClickListener(private val adapter: BaseListAdAdapter<*>, private val item: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        // Index looked up at tap time, -1 if gone; no handler, nothing happens.
        adapter.onItemClick?.invoke(item, adapter.items.indexOf(item))
    }
}
