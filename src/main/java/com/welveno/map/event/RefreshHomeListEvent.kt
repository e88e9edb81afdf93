package com.welveno.map.event

import androidx.annotation.Keep

/**
 * Posted when the saved addresses change, so the home list and the search page reload them; the
 * type tells receivers what changed.
 */
@Keep
data class RefreshHomeListEvent(
    val type: Int
)
