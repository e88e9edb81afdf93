/*
 * Holds the current temperature and info text; @Keep stops minification from renaming its fields.
 */
package com.welveno.android.repository.network.api.model

import androidx.annotation.Keep

@Keep
data class WeatherRealTimeBean(
    val temperature: String?,
    val info: String?,
)
