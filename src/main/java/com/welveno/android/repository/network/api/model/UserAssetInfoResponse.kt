/*
 * Carries one user asset record: VIP flags, score and usable counts, and time strings. Every field
 * is nullable with a null default.
 */
package com.welveno.android.repository.network.api.model

data class UserAssetInfoResponse(
    val created_time: String? = null,
    val expire_time: String? = null,
    val id: Int? = null,
    val is_ever_vip: Int? = null,
    val is_give: Int? = null,
    val is_vip: Boolean? = null,
    val play_time: String? = null,
    val score_count: Int? = null,
    val updated_time: String? = null,
    val usable_count: Int? = null
)
