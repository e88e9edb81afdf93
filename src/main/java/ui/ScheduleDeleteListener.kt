package ui

import android.view.View
import app.ui.action.DeleteEventAction
import com.welveno.map.net.bean.ScheduleChildBean
import com.welveno.map.ui.adapter.ScheduleAdapter

/** A schedule row's delete button: removes its calendar event through the list's fragment. */
class ScheduleDeleteListener(
    private val adapter: ScheduleAdapter,
    private val item: ScheduleChildBean,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // With no action listener, or one without a fragment, the tap does nothing; item.id names
        // the event.
        val fragment = adapter.actionListener?.fragment ?: return
        DeleteEventAction(fragment, item.id).invoke()
    }
}
