/*
 * Receives the result of adding a schedule. On success it refreshes the fragment's list and opens
 * the system calendar at the given date. On failure it toasts the message, or a default text when
 * the message is empty.
 */
package app.ui.action

import android.content.Intent
import android.net.Uri
import app.map.ScheduleCache
import common.Extensions.showToast
import com.welveno.map.ui.main.ScheduleFragment
import java.util.Date

class ScheduleInsertCallback(
    private val fragment: ScheduleFragment,
    private val date: Date
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        fragment.let {
            if (success) {
                it.adapter?.setDataList(ScheduleCache.refreshSchedules())
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("content://com.android.calendar/time/${date.time}"))
                    it.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If no app handles the calendar URI, the exception is logged and a toast is
                    // shown instead of crashing.
                    showToast(it, "跳转到系统日历失败")
                }
            } else showToast(it, msg.ifEmpty { "新增失败" })
        }
    }
}
