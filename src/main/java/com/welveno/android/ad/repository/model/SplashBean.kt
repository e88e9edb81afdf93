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
) {
    /** The self-served splash's images: full screen, then two below it (those two take taps). */
    var img1_url: String? = null
    var img2_url: String? = null
    var img3_url: String? = null

    /** Whether a shake counts as a tap, and the acceleration (m/s²) or tilt (degrees) it needs. */
    var isShakeEnabled: Boolean = false
    /**
     * Defaults of false and 0 leave shake off when the server sends none of these fields.
     */
    var trigger: Int = 0
    var angle: Int = 0
}
