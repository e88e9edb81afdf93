/*
 * Holds one nullable string, applyPayStr, which defaults to null.
 */
package com.welveno.android.repository.network.api.model

data class PayData(
    val applyPayStr: String? = null
)
