/*
 * Sends the cached oaid and the black-list settings from AdConfigCache to requestBlackList.
 */
package app.network

import com.welveno.android.ad.repository.localcache.AdConfigCache
import com.welveno.android.ad.repository.localcache.AdLocalCache

internal class BlackListReport(private val service: ApiHolder) {
    /**
     * The isBlack flag is flattened to "1" for true and "0" for false before sending.
     */
    internal suspend fun execute() = service.getApi()
        .requestBlackList(
            hashMapOf(
                "oaid" to AdLocalCache.oaid,
                "businessId" to AdConfigCache.businessId,
                "blackType" to AdConfigCache.blackType,
                "isBlack" to if (AdConfigCache.isBlack) "1" else "0",
            )
        )
}
