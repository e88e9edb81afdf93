/*
 * Pairs an optional pay_remain count with its unit string; both default to null.
 */
package com.welveno.android.repository.network.api.model

data class ProductInfo(
    val pay_remain: Int? = null,
    val pay_remain_unit: String? = null
)
