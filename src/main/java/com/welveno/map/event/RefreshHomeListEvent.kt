package com.welveno.map.event

import androidx.annotation.Keep

/**
 * Asks the home tab to reload its saved addresses; the index's meaning is set by whoever posts it.
 */
@Keep
data class RefreshHomeListEvent(
    val index: Int
)
