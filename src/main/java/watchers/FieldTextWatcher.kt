package watchers

import android.text.Editable
import android.text.TextWatcher
import com.welveno.map.ui.mine.CarAddActivity
import keyboard.CarNumberKeyboardView

/**
 * Plate field changes. Kind 2: the add-car screen shows the plate in its eight boxes. Kind 3: the
 * plate keyboard offers provinces for an empty plate and letters/digits after.
 */
class FieldTextWatcher(private val owner: Any, private val kind: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Any other kind does nothing; owner must be the class its kind names, or the cast throws
        // ClassCastException.
        when (kind) {
            2 -> (owner as CarAddActivity).showPlateNumber(s.toString())
            3 -> (owner as CarNumberKeyboardView).showLayoutFor(s)
        }
    }

    /**
     * Only afterTextChanged acts; these two are empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
