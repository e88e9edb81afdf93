/*
 * Asset details nested in VipListBean.asset_info; both fields default to null.
 */
package com.welveno.android.repository.network.api.model

data class VipAssetInfoBean(
    val expire_time: String? = null,
    val is_ever_vip: Int? = null
)
