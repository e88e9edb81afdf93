package keyboard

import android.inputmethodservice.KeyboardView
import android.widget.EditText

/**
 * Keys of the plate keyboard: -5 deletes the last character, -2 switches layout, -4 closes the
 * keyboard, any other code is the character typed (at most 8, the longest plate).
 */
class KeyboardActionListener(
    private val editText: EditText,
    private val focusView: EditText,
    private val keyboardView: CarNumberKeyboardView,
) : KeyboardView.OnKeyboardActionListener {
    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        val text = editText.text
        // -5, -2 and -4 are Keyboard.KEYCODE_DELETE, KEYCODE_MODE_CHANGE and KEYCODE_DONE.
        when (primaryCode) {
            -5 -> if (text.isNotEmpty()) text.delete(text.length - 1, text.length)
            -2 -> keyboardView.switchLayout()
            -4 -> {
                // Focus is cleared so the field loses it, and the window is closed directly as
                // well.
                focusView.clearFocus()
                keyboardView.hide()
            }
            else -> if (text.length < 8) text.append(primaryCode.toChar())
        }
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    override fun onPress(primaryCode: Int) {}
    override fun onRelease(primaryCode: Int) {}
    override fun onText(text: CharSequence?) {}
    override fun swipeLeft() {}
    override fun swipeRight() {}
    override fun swipeDown() {}
    override fun swipeUp() {}
}
