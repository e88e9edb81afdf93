package com.welveno.android.ad.repository.model

import androidx.annotation.Keep

/**
 * A self-served reward video from the ad server.
 */
@Keep
data class VideoBean(
    var imgUrl: String?,
    var videoUrl: String?,
    var jumpType: String?,
    var jumpUrl: String?,
)
