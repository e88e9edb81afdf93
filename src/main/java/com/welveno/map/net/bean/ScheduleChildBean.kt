/*
 * One schedule entry: a numeric id, a title and a date stored as Long.
 */
package com.welveno.map.net.bean

import androidx.annotation.Keep

@Keep
data class ScheduleChildBean(
    val id: Long,
    val title: String,
    val date: Long
)
