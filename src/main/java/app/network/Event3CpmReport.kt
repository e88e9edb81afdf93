/*
 * Sends a behavior report with event type "3" and the cached totalCpm to reportBehavior.
 */
package app.network

import com.welveno.android.ad.repository.localcache.AdLocalCache

internal class Event3CpmReport(private val service: ApiHolder) {

    /**
     * totalCpm is read when execute runs and sent as text, for example 300 becomes "300".
     */
    internal suspend fun execute() =
        service.getApi().reportBehavior(
            hashMapOf(
                "oaid" to AdLocalCache.oaid,
                "eventType" to "3",
                "totalCpm" to AdLocalCache.totalCpm.toString(),
            )
        )

}
