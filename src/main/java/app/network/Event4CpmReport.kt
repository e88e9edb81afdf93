/*
 * Sends a behavior report with event type "4" and the cached totalCpm to reportBehavior.
 */
package app.network

import com.welveno.android.ad.repository.localcache.AdLocalCache

internal class Event4CpmReport(private val service: ApiHolder) {

    /**
     * Only the event type string differs from the type "2" and "3" reports; oaid and totalCpm are
     * read fresh on each call.
     */
    internal suspend fun execute() = service.getApi()
        .reportBehavior(
            hashMapOf(
                "oaid" to AdLocalCache.oaid,
                "eventType" to "4",
                "totalCpm" to AdLocalCache.totalCpm.toString(),
            )
        )

}
