/*
 * Describes one feed ad parsed from JSON, where @SerializedName maps the snake_case keys onto the
 * fields. getLayoutRes() chooses the layout that shows this ad, based on templateId.
 */
package com.welveno.android.ad.repository.model

import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import com.google.gson.annotations.SerializedName
import com.jsddx.angelmap.R

@Keep
data class FeedBean(
    var url: String?,
    var jumpType: String?,
    var jumpUrl: String?,
    var topUrl: String?,
    var bottomUrl: String?,
    var title: String?,
    var intro: String?,
    @SerializedName("template_id") var templateId: String?,
    @SerializedName("logo_url") var logoUrl: String?,
    @SerializedName("button_text") var buttonText: String?,
    @SerializedName("button_text_color") var buttonTextColor: String?,
    @SerializedName("button_color") var buttonColor: String?,
    @SerializedName("button_border_color") var buttonBorderColor: String?,
    @SerializedName("ad_network") var adPlatform: String?,

    ) {

    @LayoutRes
    fun getLayoutRes(): Int {
        // templateId "1" to "7" each pick the layout with the same number. A null id or an unknown
        // one, such as "8" or " 2" with a leading space, falls back to template 1, so the method
        // always returns a layout.
        return when (templateId) {
            "1" -> {
                R.layout.layout_template_feed_1
            }

            "2" -> {
                R.layout.layout_template_feed_2
            }

            "3" -> {
                R.layout.layout_template_feed_3
            }

            "4" -> {
                R.layout.layout_template_feed_4
            }
            "5" -> {
                R.layout.layout_template_feed_5
            }
            "6" -> {
                R.layout.layout_template_feed_6
            }
            "7" -> {
                R.layout.layout_template_feed_7
            }
            else -> {
                R.layout.layout_template_feed_1
            }
        }
    }


    companion object{

        /**
         * These constants are strings, so any value checked against them must be compared as text
         * and not as an int.
         */
        const val ADN_CSJ = "1"
        const val ADN_GDT = "3"
        const val ADN_BAIDU = "5"

        const val ADN_KS = "7"

    }

}
