@file:JvmName("ViewClickKt")

package click

import android.view.View
import app.utils.BuildersKt

/** The debounced click of the tools page. */
fun setOnDelayClick(view: View, block: (Any?) -> Any) {
    // Goes through BuildersKt, so the tools page shares its debounce window.
    BuildersKt.setDebouncedClick(view) { block(it) }
}
