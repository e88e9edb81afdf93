/*
 * Shows a locally defined interstitial ad described by an InsertBean from the intent. It fills an
 * inflated template with title, text, button, platform badge and logo, then either plays a looping
 * video with skip, feedback and mute controls or shows a close button. The video is resumed,
 * paused and released along with the activity lifecycle. On finish, a pending Ad kept in the
 * companion is passed to the stored AdListener when both are set.
 */
package com.welveno.android.ad.activity

import ad.init.Ad
import ad.init.AdListener

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.addCallback
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import clicks.InsertBeanClickListener

import com.allen.library.shape.ShapeButton
import com.bumptech.glide.Glide
import com.welveno.android.ad.repository.model.InsertBean
import com.jsddx.angelmap.R

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import insertad.InsertAdBackPressed
import insertad.InsertAdLaunchBlock
import app.ad.listener.LocalInsertAdClickListener

import kotlinx.coroutines.launch

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory

import styling.ButtonStyleApplier

import util.KsAdClickListener

import xyz.doikki.videoplayer.player.VideoView

class LocalInsertAdActivity : FragmentActivity() {
    lateinit var btnClose: ImageView
    lateinit var btnFeedback: TextView
    lateinit var btnMute: ImageView
    lateinit var btnSkip: TextView
    lateinit var insertBean: InsertBean
    lateinit var templateLayout: FrameLayout
    lateinit var topImage: ImageView
    lateinit var videoContainer: ViewGroup
    lateinit var videoView: VideoView

    override fun finish() {
        super.finish()
        // The exit animation is turned off, and onAdLoaded is called only when both companion
        // fields are non-null; the fields are not cleared here.
        overridePendingTransition(0, 0)
        pendingAdCallback?.let {
            pendingAdManager?.onAdLoaded(it)
        }
    }

    companion object {
        /**
         * Static state read in finish, so it outlives any single activity instance.
         */
        @JvmField
        var pendingAdCallback: Ad? = null

        @JvmField
        var pendingAdManager: AdListener? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_insert)
        val parcelableExtra =
            intent.getParcelableExtra<InsertBean>(
                "insertBean"
            )
        // Without the extra, the activity closes before any lateinit field is set.
        if (parcelableExtra == null) {
            finish()
            return
        }
        insertBean = parcelableExtra
        // Back presses go to InsertAdBackPressed, so the default back handling does not close the
        // ad.
        onBackPressedDispatcher.addCallback(onBackPressed = InsertAdBackPressed)
        // Each view is asserted non-null, so a layout missing any of these ids throws here.
        topImage = findViewById<ImageView>(R.id.top_image)!!
        videoContainer = findViewById<ViewGroup>(R.id.video_container)!!
        videoView = findViewById<VideoView>(R.id.video_view)!!
        btnMute = findViewById<ImageView>(R.id.btn_mute)!!
        btnFeedback = findViewById<TextView>(R.id.btn_feedback)!!
        btnSkip = findViewById<TextView>(R.id.btn_skip)!!
        templateLayout = findViewById<FrameLayout>(R.id.layout_template)!!
        btnClose = findViewById<ImageView>(R.id.icon_close)!!
        lifecycleScope.launch(block = InsertAdLaunchBlock(this, null))

        val layoutRes = insertBean.layoutRes
        val adClickListener = KsAdClickListener()
        // The template layout comes from the bean and is inflated without a parent, so its root
        // layout params are ignored until it is added to templateLayout below.
        val adView = LayoutInflater.from(this).inflate(layoutRes, null as ViewGroup?)
        // Template views are optional: a missing id leaves the field null, and the matching step
        // below is skipped.
        adClickListener.buttonLink = adView.findViewById<ShapeButton?>(R.id.button_link)
        adClickListener.adnLogo = adView.findViewById<TextView?>(R.id.adn_logo)
        adClickListener.adContent = adView.findViewById<TextView?>(R.id.ad_content)
        adClickListener.adTitle = adView.findViewById<TextView?>(R.id.ad_title)
        adClickListener.imageAdLogo = adView.findViewById<ImageView?>(R.id.image_ad_logo)

        (adClickListener.adTitle as TextView?)?.let { it.text = insertBean.title }

        (adClickListener.adContent as TextView?)?.let { it.text = insertBean.intro }

        (adClickListener.buttonLink as ShapeButton?)?.let { shapeButton ->
            shapeButton.text = insertBean.buttonText
            // The text colour is applied only when the bean's colour string parses; after that,
            // the style applier fills the button's attribute data and the shape builder applies it
            // to the button.
            ButtonStyleApplier.parseColor(insertBean.buttonTextColor)?.let { shapeButton.setTextColor(it) }
            ButtonStyleApplier(insertBean, 4).invoke(shapeButton.attributeSetData)
            shapeButton.shapeBuilder?.init(shapeButton, shapeButton.attributeSetData)
            shapeButton.setOnClickListener(
                InsertBeanClickListener(
                    4,
                    insertBean,
                    this
                )
            )
        }

        (adClickListener.adnLogo as TextView?)?.let { textView ->
            when (val platformIcon =
                when (insertBean.adPlatform) {
                    "3" -> R.drawable.ic_adn_gdt
                    "7" -> R.drawable.ic_adn_ks
                    "1" -> R.drawable.ic_adn_csj
                    "5" -> R.drawable.ic_adn_baidu
                    else -> -1
                }) {
                -1 -> {
                    // Any adPlatform other than "3", "7", "1" or "5", null included, maps to -1
                    // and hides the badge.
                    textView.visibility = View.GONE
                    Unit
                }
                else -> {
                    textView.visibility = View.VISIBLE
                    // The icon is drawn on the start side at its intrinsic size.
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(platformIcon, 0, 0, 0)
                    Unit
                }
            }
        }

        val imageUrl = insertBean.logoUrl
        // A null or empty logoUrl hides the logo view; otherwise Glide loads it with
        // CENTER_OUTSIDE downsampling and a center crop to fill the view.
        if (imageUrl.isNullOrEmpty()) {
            (adClickListener.imageAdLogo as ImageView?)?.visibility = View.GONE
        } else {
            (adClickListener.imageAdLogo as ImageView?)?.visibility = View.VISIBLE
            (adClickListener.imageAdLogo as ImageView?)?.let { imageView ->
                val requestManager = Glide.with(imageView)
                val logoUrl = insertBean.logoUrl
                val requestBuilder = requestManager.load(logoUrl)
                requestBuilder.downsample(DownsampleStrategy.CENTER_OUTSIDE).transform(CenterCrop()).into(imageView)
            }
        }

        templateLayout.addView(adView)
        // Video ads hide the close button and give skip, feedback and mute listeners with values
        // 0, 1 and 2; the early return keeps the static-ad setup from running.
        if (insertBean.isVideo) {
            videoContainer.visibility = View.VISIBLE
            btnClose.visibility = View.GONE
            // With a null videoUrl the container is still shown, but nothing plays.
            insertBean.videoUrl?.let { url ->
                videoView.setPlayerFactory(AndroidMediaPlayerFactory.create())
                videoView.setUrl(url)
                // No controller is attached, and playback loops until the lifecycle callbacks
                // pause or release it.
                videoView.setVideoController(null)
                videoView.setLooping(true)
                videoView.start()
            }
            btnSkip.setOnClickListener(
                LocalInsertAdClickListener(this, 0)
            )
            btnFeedback.setOnClickListener(
                LocalInsertAdClickListener(this, 1)
            )
            btnMute.setOnClickListener(
                LocalInsertAdClickListener(this, 2)
            )
            return
        }
        // Static ads show only the close button, wired with listener value 3.
        videoContainer.visibility = View.GONE
        btnClose.visibility = View.VISIBLE
        btnClose.setOnClickListener(
            LocalInsertAdClickListener(this, 3)
        )
    }

    override fun onResume() {
        super.onResume()
        // Playback follows the lifecycle only for video beans, the only case where it was started.
        if (insertBean.isVideo) {
            videoView.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (insertBean.isVideo) {
            videoView.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bean is missing when onCreate finished early without the extra.
        if (::insertBean.isInitialized && insertBean.isVideo) {
            // Releasing the player stops it from outliving the activity.
            videoView.release()
        }
    }
}
