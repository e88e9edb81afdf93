/*
 * Holds payment parameters, each nullable with a null default. timestamp is a Long.
 */
package com.welveno.android.repository.network.api.model

/**
 * `package` needs backticks because package is a Kotlin keyword.
 */
data class PaymentOrderResponse(
    val appid: String? = null,
    val noncestr: String? = null,
    val `package`: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val sign: String? = null,
    val timestamp: Long? = null,
    val payData: PayData? = null,
    val payId: Int? = null
)
