/*
 * Pairs a life-service POI id and name with its drawable icon.
 */
package com.welveno.map.utils

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class LifePoiBean(
    val id: String,
    val name: String,
    @DrawableRes val res: Int
)
