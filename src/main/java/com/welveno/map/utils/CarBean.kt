/*
 * Holds one vehicle's id, number, power value and ETC flag.
 */
package com.welveno.map.utils

import androidx.annotation.Keep

@Keep
data class CarBean(
    val id: String,
    val number: String,
    val power: String,
    val etc: Boolean
)
