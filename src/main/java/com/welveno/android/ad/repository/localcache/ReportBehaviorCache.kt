package com.welveno.android.ad.repository.localcache

import androidx.annotation.Keep
import kv.KvCache
import kv.intPref

/**
 * The ad server's report behaviour settings: per ad kind, the cpm from which a loaded ad counts as
 * valuable, and the ad and valuable-ad counts after which the active report goes out. Unset (0),
 * no ad counts as valuable and no active report goes out.
 */
@Keep
object ReportBehaviorCache {

    private val cache by lazy { KvCache() }

    var splashCpmValue by intPref { cache }

    var videoCpmValue by intPref { cache }

    var insertCpmValue by intPref { cache }

    var feedCpmValue by intPref { cache }

    /**
     * An activeAdCount of 0 disables the report whatever the counts. An activeAdValueCount of 0
     * needs no valuable ads: with 5 and 0, the report goes after five ads.
     */
    var activeAdCount by intPref { cache }

    var activeAdValueCount by intPref { cache }

    /**
     * The active report goes out once, when both counts of AdLocalCache have reached theirs.
     */
    fun canReportActive(): Boolean =
        !AdLocalCache.activeReported && activeAdCount > 0 &&
            AdLocalCache.currentTotalAdCount >= activeAdCount &&
            AdLocalCache.currentAdValueCount >= activeAdValueCount
}
