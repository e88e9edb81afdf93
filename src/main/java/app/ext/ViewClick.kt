package app.ext

import android.os.SystemClock
import android.view.View

/**
 * All views share one timestamp, so a tap on one view also blocks taps on the others.
 */
private var lastClickTime = 0L

/**
 * A click listener that ignores taps coming within 500 ms of the last one.
 */
fun View.onClick(block: (View) -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= 500L) {
            lastClickTime = now
            block(it)
        }
    }
}
