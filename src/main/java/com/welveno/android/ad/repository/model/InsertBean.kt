/*
 * Carries a self-served interstitial's fields, read from JSON by Gson with snake_case keys mapped,
 * and passed between components as a Parcelable. The parcel constructor and writeToParcel must
 * keep the same fourteen-field order, url first and adPlatform last. CREATOR delegates to
 * InsertBeanCreator. The layout is taken from FeedBean by copying the shared fields.
 */
package com.welveno.android.ad.repository.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import com.google.gson.annotations.SerializedName
import com.jsddx.angelmap.R
import parcel.InsertBeanCreator

/**
 * A self-served interstitial from the ad server: an image or, when videoUrl is set, a video.
 */
@Keep
data class InsertBean(
    var url: String?,
    var videoUrl: String?,
    var jumpType: String?,
    var jumpUrl: String?,
    var topUrl: String?,
    var title: String?,
    var intro: String?,
    @SerializedName("template_id") var templateId: String?,
    @SerializedName("logo_url") var logoUrl: String?,
    @SerializedName("button_text") var buttonText: String?,
    @SerializedName("button_text_color") var buttonTextColor: String?,
    @SerializedName("button_color") var buttonColor: String?,
    @SerializedName("button_border_color") var buttonBorderColor: String?,
    @SerializedName("ad_network") var adPlatform: String?,
) : Parcelable {

    /**
     * Reads the fields back in the order writeToParcel writes them, so adding or moving a field
     * needs both changed together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(),
    )

    /**
     * An empty videoUrl counts as an image ad, just as a null one does.
     */
    val isVideo: Boolean get() = !videoUrl.isNullOrEmpty()

    /**
     * videoUrl is not passed and FeedBean's fifth slot gets null, so the layout depends only on
     * the shared fields.
     */
    @get:LayoutRes
    val layoutRes: Int
        get() = FeedBean(url, jumpType, jumpUrl, topUrl, null, title, intro, templateId, logoUrl,
            buttonText, buttonTextColor, buttonColor, buttonBorderColor, adPlatform).getLayoutRes()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(url, videoUrl, jumpType, jumpUrl, topUrl, title, intro, templateId, logoUrl,
            buttonText, buttonTextColor, buttonColor, buttonBorderColor, adPlatform).forEach(dest::writeString)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsertBean> = InsertBeanCreator() as Parcelable.Creator<InsertBean>
    }
}
