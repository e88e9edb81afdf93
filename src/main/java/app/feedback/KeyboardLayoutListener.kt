package app.feedback

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

/** Lifts the suggestion dialog's tip above the soft keyboard while it covers part of the window. */
class KeyboardLayoutListener(private val tip: TextView, private val root: View) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        // The part of the root view below the visible frame is taken as the keyboard. For example,
        // 2400 minus 1500 gives a 900 px margin; zero or less removes the margin.
        val keyboardHeight = root.rootView.height - visible.bottom
        FeedDialogHelper.applyBottomMargin(keyboardHeight > 0, tip, keyboardHeight)
    }
}
