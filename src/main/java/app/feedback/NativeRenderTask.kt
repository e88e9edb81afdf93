package app.feedback

import android.text.Editable
import android.text.TextWatcher
import com.welveno.map.databinding.ActivityTravelMemoAddBinding

/** Text watchers of the input pages; kind 1: the memo content's length is shown under it. */
class NativeRenderTask(private val binding: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Every kind casts binding to ActivityTravelMemoAddBinding, so any other binding throws
        // ClassCastException. Null text shows 0.
        when (kind) {
            else -> (binding as ActivityTravelMemoAddBinding).tvSize.text = (s?.length ?: 0).toString()
        }
    }
}
