@file:JvmName("ViewClickKt")

package ext

import android.view.View
import app.utils.BuildersKt

/** The debounced click of the Kotlin screens. */
fun setDebouncedClick(view: View, block: (View) -> Unit) {
    BuildersKt.setDebouncedClick(view, block)
}

fun setSafeClickListener(view: View, block: (View) -> Unit) {
    BuildersKt.setDebouncedClick(view, block)
}
