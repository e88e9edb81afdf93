/*
 * Holds user account data from the network API; every property is nullable and defaults to null,
 * so callers must handle absent values.
 */
package com.welveno.android.repository.network.api.model

data class UserInfoResponse(
    val head_img_url: String? = null,
    val id: Int? = null,
    val is_bind_wechat: Boolean? = null,
    val login_type: Int? = null,
    val mobile: String? = null,
    val nickname: String? = null,
    val token: String? = null,
    val is_vip: Boolean? = null,
    val expire_time: String? = null,
    val score_count: Int? = null,
    val usable_count: Int? = null
)
