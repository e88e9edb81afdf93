/*
 * Wraps a list of schedule entries under a single data field.
 */
package com.welveno.map.net.bean

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ScheduleBean(
    val data: ArrayList<ScheduleChildBean>
)
