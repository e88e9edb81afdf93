package com.welveno.android.ad.repository.model

import androidx.annotation.Keep

/**
 * A self-served splash ad from the ad server.
 */
@Keep
data class SplashBean(
    var url: String?,
    var jumpType: String?,
    var jumpUrl: String?,
)
