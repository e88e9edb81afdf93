/*
 * Wraps a server reply; success means code is 0 or 200.
 */
package com.welveno.android.ad.network

import androidx.annotation.Keep

@Keep
data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T?
) {
    fun isSuccessful(): Boolean = code == 0 || code == 200
}
