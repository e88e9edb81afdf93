/*
 * Holds a home tab's type, label and default and selected icons, all optional.
 */
package com.welveno.map.net.bean

import androidx.annotation.Keep

@Keep
data class HomeTabBean(
    val type: String? = null,
    val name: String? = null,
    val defaultIcon: String? = null,
    val selectedIcon: String? = null
)
