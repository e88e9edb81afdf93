/*
 * Holds the ad configuration flags, which arrive as strings, and save() writes them into
 * AdConfigCache as booleans or as strings with defaults filled in.
 */
package com.welveno.android.ad.repository.model

import androidx.annotation.Keep
import com.welveno.android.ad.repository.localcache.AdConfigCache

@Keep
data class AdConfigBean(
    val isBlack: String?,
    val isCompliant: String?,
    val compliantAdInit: String?, //是否合规广告
    val businessId : String?,
    val blackType : String?/*负一屏是否是黑名单类型*/)  {

    /**
     * Only the exact string "1" is compliant, so null, "0" or any other value gives false.
     */
    private val isCompliantFlag get() = isCompliant == "1"

    companion object {

        @JvmField
        val Default = AdConfigBean("0","0","1","","0")
    }

    fun save() {
        AdConfigCache.apply {
            // The flag is true only for "1", and a null value is stored as false.
            isBlack = this@AdConfigBean.isBlack == "1"
            isCompliant = isCompliantFlag
            // 未下发时默认按合规初始化
            compliantAdInit = this@AdConfigBean.compliantAdInit.let { it == null || it == "1" }
            businessId = this@AdConfigBean.businessId ?: ""
            //保存businessId
            blackType = this@AdConfigBean.blackType ?: "0"
            //黑名单模式 负一屏广告是否是黑名单类型
        }
    }
}
