/*
 * Builds a load-event report from the constructor values plus the cached oaid, and sends it
 * through reportLoadData on the API taken from the holder. Since execute suspends, it must be
 * called from a coroutine.
 */
package app.network

import com.welveno.android.ad.repository.localcache.AdLocalCache
import app.report.AdPositionInfo
import app.report.EventTypeInfo

internal class AdErrorReport(
    private val service: ApiHolder,
    private val cpm: Int,
    private val platformId: String,
    private val adPosition: AdPositionInfo,
    private val eventType: EventTypeInfo,
    private val requestId: String,
    private val errorCode: String,
) {

    /**
     * Every value goes as a string, so a cpm of 120 is sent as "120". eventType.type is passed
     * through toString, and customerId is always the fixed "0".
     */
    internal suspend fun execute() =
        service.getApi().reportLoadData(
            hashMapOf(
                "oaid" to AdLocalCache.oaid,
                "customerId" to "0",
                "cpm" to cpm.toString(),
                "adNetworkPlatformId" to platformId,
                "adPosition" to adPosition.position,
                "eventType" to eventType.type.toString(),
                "requestId" to requestId,
                "errorCode" to errorCode,
            )
        )

}
