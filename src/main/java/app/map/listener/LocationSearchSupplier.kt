/*
 * Produces a value on demand for LocationSearchActivity, chosen by type. Type 1 clears the search
 * history for the current addressType and returns Unit. Any other type returns the system
 * InputMethodManager.
 */
package app.map.listener

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.map.MmkvStore
import com.welveno.map.databinding.ActivityLocationSearchBinding
import com.welveno.map.ui.adapter.SearchAdapter
import com.welveno.map.ui.main.activity.LocationSearchActivity

class LocationSearchSupplier(
  private val activity: LocationSearchActivity, private val type: Int
) : () -> Any {
  override fun invoke(): Any {
    when (type) {
            // 清空搜索历史
            1 -> {
                // History is cleared in three places that must stay in step: the store entry keyed
                // by addressType as text, the adapter's shown list, and the in-memory list for
                // that type (historyList for 0, otherHistoryList otherwise).
                MmkvStore.getStore().remove(activity.addressType.toString())
                (activity.resultAdapterLazy.value as SearchAdapter).setList(mutableListOf())
                (if (activity.addressType == 0) activity.historyList else activity.otherHistoryList).clear()
                val rv = (activity.getDataBinding() as ActivityLocationSearchBinding).llContent
                rv.visibility = View.GONE
                val rv2 = (activity.getDataBinding() as ActivityLocationSearchBinding).layoutEmpty
                rv2.visibility = View.VISIBLE
                (activity.getDataBinding() as ActivityLocationSearchBinding).llHistory.visibility =
                    View.GONE
                return Unit
            }
            else -> return activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
  }
}
