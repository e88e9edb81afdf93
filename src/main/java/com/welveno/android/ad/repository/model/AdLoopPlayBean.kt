/*
 * Holds the loop-play setting for four ad kinds, read from the JSON keys of the same names. save()
 * copies each setting into AdLoopPlayCache through its own setter.
 */
package com.welveno.android.ad.repository.model

import androidx.annotation.Keep
import com.welveno.android.ad.repository.localcache.AdLoopPlayCache
import com.google.gson.annotations.SerializedName

@Keep
data class AdLoopPlayBean(
    @SerializedName("videoLoopPlay")
    var videoLoopPlay: String = "",
    @SerializedName("feedLoopPlay")
    var feedLoopPlay: String = "",
    @SerializedName("splashLoopPlay")
    var splashLoopPlay: String = "",
    @SerializedName("insertLoopPlay")
    var insertLoopPlay: String = ""
) {
    fun save() {
        // An empty setting, including the constructor default, is stored as the fixed value
        // "101001", and any other value is stored unchanged. The same rule repeats for the feed,
        // splash and insert settings below.
        if (videoLoopPlay.isEmpty()) {
            AdLoopPlayCache.setVideoLoopPlay("101001")
        } else {
            AdLoopPlayCache.setVideoLoopPlay(videoLoopPlay)
        }

        if (feedLoopPlay.isEmpty()) {
            AdLoopPlayCache.setFeedLoopPlay("101001")
        } else {
            AdLoopPlayCache.setFeedLoopPlay(feedLoopPlay)
        }

        if (splashLoopPlay.isEmpty()) {
            AdLoopPlayCache.setSplashLoopPlay("101001")
        } else {
            AdLoopPlayCache.setSplashLoopPlay(splashLoopPlay)
        }

        if (insertLoopPlay.isEmpty()) {
            AdLoopPlayCache.setInsertLoopPlay("101001")
        } else {
            AdLoopPlayCache.setInsertLoopPlay(insertLoopPlay)
        }
    }

}
