@file:JvmName("ViewClickKt")

package ext

import android.view.View
import app.utils.BuildersKt

/** The debounced click of the Kotlin screens. */
fun setDebouncedClick(view: View, block: (View) -> Unit) {
    BuildersKt.setDebouncedClick(view, block)
}

/**
 * Gives the same debounced click as setDebouncedClick, under another name.
 */
fun setSafeClickListener(view: View, block: (View) -> Unit) {
    BuildersKt.setDebouncedClick(view, block)
}

/** The same debounced click as an extension, as the search page writes it. */
fun View.clickNoRepeat(block: (View) -> Unit) {
    // Uses the same helper, so the debounce matches the two functions above.
    BuildersKt.setDebouncedClick(this, block)
}
