/*
 * Immutable event whose only payload is a single integer index.
 */
package com.welveno.map.event

import androidx.annotation.Keep

@Keep
data class FlowCompleteEvent(
    val index: Int
)
