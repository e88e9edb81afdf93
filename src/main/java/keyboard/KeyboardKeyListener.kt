package keyboard

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/** Back while the plate field has focus takes the focus away, which closes the plate keyboard. */
class KeyboardKeyListener(private val editText: EditText) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the UP of back is handled, so one press clears focus once; without focus back goes
        // on as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && editText.hasFocus()) {
            editText.clearFocus()
            return true
        }
        return false
    }
}
