/*
 * Holds a user's profile, VIP state, counts and token, and tells the login kind from login_type.
 */
package com.welveno.android.repository.network.api.model

data class UserInfo(
    val expire_time: String? = null,
    val head_img_url: String? = null,
    val id: Int? = null,
    val is_bind_wechat: Boolean? = null,
    val is_vip: Boolean? = null,
    val login_type: Int? = null,
    val mobile: String? = null,
    val nickname: String? = null,
    val score_count: Int? = null,
    val token: String? = null,
    val usable_count: Int? = null
) {
    /**
     * A null login_type, or any code other than 1, 2 or 3, makes all three login checks return
     * false.
     */
    fun isMobileLogin(): Boolean {
        return login_type == 3
    }

    fun isWechatLogin(): Boolean {
        return login_type == 2
    }

    fun isTouristLogin(): Boolean {
        return login_type == 1
    }
}
