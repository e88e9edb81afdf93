package app.feedback

import android.view.View
import android.widget.TextView

/**
 * A close-feedback reason (index 0 to 5) in the close dialog: choosing it goes through the first
 * option's dismiss path, by clicking that option.
 */
class KsAdClickListener(
    private val firstOption: TextView,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Logger.log("CJAdSdk.Feedback", "close feedback reason $index chosen.")
        // Every reason ends the same way, through the first option's click handler. The index only
        // goes to the log.
        firstOption.performClick()
    }
}
