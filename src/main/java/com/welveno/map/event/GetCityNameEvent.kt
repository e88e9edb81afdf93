/*
 * Immutable event whose only payload is a city name string.
 */
package com.welveno.map.event

import androidx.annotation.Keep

@Keep
data class GetCityNameEvent(
    val city: String
)
