package keyboard

import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The plate keyboard: a province layout for the first character and a letter/digit layout for the
 * rest, shown in a window along the bottom of the screen while the plate field has focus.
 */
class CarNumberKeyboardView(context: Context, attrs: AttributeSet?) : KeyboardView(context, attrs) {
    @JvmField var provinceKeyboard: Keyboard? = null
    @JvmField var letterKeyboard: Keyboard? = null
    /** Screen size, set by the screen that shows the keyboard; the window spans its width. */
    @JvmField var displayMetrics: DisplayMetrics? = null
    private var window: PopupWindow? = null

    fun show(anchor: View) {
        // A second show while visible does nothing, so repeated focus events never stack windows.
        if (window?.isShowing == true) return
        // Without displayMetrics the window is as wide as its parent allows.
        val width = displayMetrics?.widthPixels ?: ViewGroup.LayoutParams.MATCH_PARENT
        // The window is built once and reused, so its width is fixed at the first show; later
        // displayMetrics changes do not resize it.
        val popup = window ?: PopupWindow(this, width, ViewGroup.LayoutParams.WRAP_CONTENT).also { window = it }
        popup.showAtLocation(anchor.rootView, Gravity.BOTTOM, 0, 0)
    }

    fun hide() {
        window?.dismiss()
    }

    /** Province layout for an empty plate, letters and digits once the province is typed. */
    fun showLayoutFor(text: CharSequence) {
        val next = if (text.isEmpty()) provinceKeyboard else letterKeyboard
        // Reassigns only on a real change, since setting keyboard lays the view out and redraws
        // it.
        if (next != null && keyboard !== next) keyboard = next
    }

    fun switchLayout() {
        val next = if (keyboard === provinceKeyboard) letterKeyboard else provinceKeyboard
        // A missing layout keeps the current one; from any layout but province it goes to
        // province.
        if (next != null) keyboard = next
    }
}
