package ui

import android.view.View
import com.welveno.map.net.bean.TravelMemoBean
import com.welveno.map.ui.adapter.BaseViewHolder
import com.welveno.map.ui.adapter.TravelMemoAdapter

/** A memo row's action buttons: kind 0 views the memo, 1 edits it, 2 deletes it (the adapter's handlers). */
class MemoItemClickListener(
    private val adapter: TravelMemoAdapter,
    private val data: TravelMemoBean,
    private val holder: BaseViewHolder,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Every kind other than 0 or 1 maps to delete.
        val listener = when (kind) {
            0 -> adapter.queryListener
            1 -> adapter.editListener
            else -> adapter.deleteListener
        }
        // Read at click time; it is RecyclerView.NO_POSITION (-1) while the row is unbound or its
        // change is pending.
        listener.invoke(data, holder.bindingAdapterPosition)
    }
}
