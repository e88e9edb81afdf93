/*
 * Holds ad config flags and strings saved in a key-value cache that is built lazily on first
 * property access.
 */
package com.welveno.android.ad.repository.localcache

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import kv.BooleanPref
import kv.KvCache
import kv.booleanPref
import kv.stringPref

@Keep
internal object AdConfigCache {

    /**
     * No store is created until one of the properties below is first read or written.
     */
    private val cache by lazy { KvCache() }

    /**
     * Setters are limited to library scope, so outside code can only read these values.
     */
    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var isBlack by booleanPref { cache }

    /**
     * 是否是合规模式
     */
    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var isCompliant by booleanPref { cache }

    /**
     * 是否是合规模式下进行广告初始化
     */
    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var compliantAdInit by BooleanPref({ cache }, true)

    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var businessId by stringPref { cache }

    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var blackType by stringPref { cache }
}
