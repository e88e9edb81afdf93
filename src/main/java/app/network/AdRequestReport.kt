/*
 * Sends a CPM report through reportCpm, pairing the cached oaid with the cpm, platform id and ad
 * position given to the constructor.
 */
package app.network

import com.welveno.android.ad.repository.localcache.AdLocalCache
import app.report.AdPositionInfo

internal class AdRequestReport(
    private val service: ApiHolder,
    private val cpm: Int,
    private val platformId: String,
    private val adPosition: AdPositionInfo,
) {

    /**
     * cpm is turned into text, so 150 becomes "150", and customerId is always sent as "0".
     */
    internal suspend fun execute() =
        service.getApi().reportCpm(
            hashMapOf(
                "oaid" to AdLocalCache.oaid,
                "customerId" to "0",
                "cpm" to cpm.toString(),
                "adNetworkPlatformId" to platformId,
                "adPosition" to adPosition.position,
            )
        )

}
