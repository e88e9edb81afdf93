package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** The plate keyboard shows while the plate field has focus (the system keyboard is put away). */
class KeyboardFocusListener(
    private val editText: EditText,
    private val keyboardView: CarNumberKeyboardView,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Turned off before the system keyboard is hidden, so a later tap does not bring it
            // back.
            editText.showSoftInputOnFocus = false
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(editText.windowToken, 0)
            // The layout is chosen before showing, so the window opens on the right one.
            keyboardView.showLayoutFor(editText.text)
            keyboardView.show(editText)
        } else {
            // Any loss of focus closes the plate keyboard.
            keyboardView.hide()
        }
    }
}
