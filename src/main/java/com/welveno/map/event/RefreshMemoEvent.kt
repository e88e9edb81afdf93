/*
 * Immutable event that carries a single integer type as its only value.
 */
package com.welveno.map.event

import androidx.annotation.Keep

@Keep
data class RefreshMemoEvent(
    val type: Int
)
