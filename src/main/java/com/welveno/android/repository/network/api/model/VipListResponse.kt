/*
 * Wraps VipListBean entries; list defaults to null, distinct from empty.
 */
package com.welveno.android.repository.network.api.model

data class VipListResponse(
    val list: ArrayList<VipListBean>? = null
)
