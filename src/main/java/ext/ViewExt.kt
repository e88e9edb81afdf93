@file:JvmName("ViewExt")

package ext

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.ext.onClick as onDebouncedClick

/** The Java screens' view helpers: a debounced click and a scrolling (marquee) title. */
fun onClick(view: View, block: (View) -> Unit) {
    // Uses the app.ext onClick, imported under another name so it does not clash with this
    // function.
    view.onDebouncedClick(block)
}

/** Lets a one-line text that is too long scroll across its view. */
fun startMarquee(textView: TextView) {
    // A marquee only runs on a single-line text.
    textView.setSingleLine(true)
    textView.ellipsize = TextUtils.TruncateAt.MARQUEE
    // -1 repeats the scroll forever.
    textView.marqueeRepeatLimit = -1
    // The marquee only moves while the view is selected.
    textView.isSelected = true
}
