/*
 * Groups a city with its current reading and a list of future entries, all of them nullable.
 */
package com.welveno.android.repository.network.api.model

import androidx.annotation.Keep

@Keep
data class WeatherResultBean(
    val city: String?,
    val realtime: WeatherRealTimeBean?,
    val future: List<WeatherFutureBean>?
)
