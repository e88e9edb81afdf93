package app.feedback

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/** Kind 0: the suggestion dialog's tip shows only while its field is empty. */
class TipTextWatcher(private val tip: TextView, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null or empty text shows the tip. Any character, a space included, hides it.
        tip.visibility = if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
