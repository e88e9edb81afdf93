/*
 * Sends a behavior report with event type "2" and the cached totalCpm to reportBehavior.
 */
package app.network

import com.welveno.android.ad.repository.localcache.AdLocalCache

internal class Event2CpmReport(private val service: ApiHolder) {

    /**
     * oaid and totalCpm are read at call time, so each call sends the cache's current values.
     */
    suspend fun execute() = service.getApi()
        .reportBehavior(
            hashMapOf(
                "oaid" to AdLocalCache.oaid,
                "eventType" to "2",
                "totalCpm" to AdLocalCache.totalCpm.toString(),
            )
        )

}
