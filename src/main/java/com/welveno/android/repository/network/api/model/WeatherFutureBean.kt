package com.welveno.android.repository.network.api.model

import androidx.annotation.Keep

/**
 * 未来天气
 */
@Keep
data class WeatherFutureBean(
    val temperature: String?,
    val direct: String?,
    val date: String?
)
