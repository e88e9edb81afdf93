/*
 * Event carrying the integer index of a search history entry to delete.
 */
package com.welveno.map.event

import androidx.annotation.Keep

@Keep
data class DeleteSearchHistoryEvent(
    val index: Int
)
