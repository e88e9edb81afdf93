/*
 * Immutable event that carries a city name string as its only value.
 */
package com.welveno.map.event

import androidx.annotation.Keep

@Keep
data class LocationSuccessEvent(
    val city: String
)
