package ui

import android.view.View
import com.welveno.map.ui.adapter.BaseListAdAdapter

/** A tap on a child view of an ad list's data cell: view id, item and the item's index in the data. */
class ChildClickListener(private val adapter: BaseListAdAdapter<*>, private val viewId: Int, private val item: Any) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // Looked up at tap time, so the index follows list changes; -1 once the item is gone.
        val index = adapter.items.indexOf(item)
        // Only a four- or three-argument callback runs; null or any other type is ignored.
        when (val callback = adapter.onChildClick) {
            is Function4<*, *, *, *, *> -> (callback as (Int, Any, View, Int) -> Any?).invoke(viewId, item, view, index)
            is Function3<*, *, *, *> -> (callback as (Int, Any, Int) -> Any?).invoke(viewId, item, index)
        }
    }
}
