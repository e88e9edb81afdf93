package keyboard

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/** Touching the plate field never brings up the system keyboard; the touch itself goes on. */
class KeyboardTouchListener(private val editText: EditText) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Set on every touch, before the field takes focus; false lets the touch go on.
        editText.showSoftInputOnFocus = false
        return false
    }
}
