package com.welveno.android.repository.network.api.model

import androidx.annotation.Keep

/**
 * 天气
 */
@Keep
data class WeatherBean(
    val reason: String?,
    val result: WeatherResultBean?,
    val error_code: Int?
)
