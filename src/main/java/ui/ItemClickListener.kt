package ui

import android.view.View
import com.welveno.map.ui.adapter.BaseListAdAdapter

/** A tap on a data cell of an ad list: hands the cell's view and item to the adapter's onItemClick. */
class ItemClickListener(private val adapter: BaseListAdAdapter<*>, private val item: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onItemClick?.invoke(view, item)
    }
}
