/*
 * Renders a locally described splash ad. It inflates a layout into the container, loads up to
 * three images with Glide, and wires the skip button, image clicks, countdown and optional shake
 * detection to one NativeAdHandle. The handle is built first, so every one of those callbacks
 * reports to the same object. The shake listener is stored afterwards in a shared reference that
 * the handle already holds, so the handle sees it even though it is set later. stop undoes the
 * timer and the sensor registration.
 */
package ad.splash

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jsddx.angelmap.R
import ad.init.AdShowHandler
import ad.init.AdListener
import ad.init.Ad
import ad.init.openAdJump
import kotlin.jvm.internal.Ref

class LocalSplashRenderer(
    private val container: FrameLayout,
    private val activity: Activity,
) : AdShowHandler {

    /**
     * Looked up on first use, which happens only when shake is enabled or stop receives a non-null
     * listener.
     */
    private val sensorManager by lazy<SensorManager> { activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    /**
     * Replaced on each handle call; stop cancels whichever timer was set last.
     */
    private var countdownTimer: KsAdVideoListener? = null

    override fun handle(ad: Ad, renderCallback: AdListener) {
        ad as LocalSplashAd
        val view =
            LayoutInflater.from(activity).inflate(R.layout.layout_local_splash, container, false)
        val iv1 = view.findViewById<ImageView>(R.id.iv1)!!
        val iv2 = view.findViewById<ImageView>(R.id.iv2)!!
        val iv3 = view.findViewById<ImageView>(R.id.iv3)!!
        val skip = view.findViewById<View>(R.id.tv_skip)!!

        // Passed to the handle before any shake listener exists, and stays null when shake is
        // disabled.
        val extraCallback = Ref.ObjectRef<KsAdExtraListener>()
        val nativeHandle = NativeAdHandle(this, extraCallback, renderCallback, ad, ad.ad)

        // 倒计时
        countdownTimer = KsAdVideoListener(VideoInfoCallable(0, nativeHandle))
        // 摇一摇
        if (ad.ad.isShakeEnabled) {
            // Built with index 1 where the countdown uses index 0; both wrap the same handle, and
            // trigger and angle come from the ad data.
            extraCallback.element = KsAdExtraListener(
                ad.ad.trigger, ad.ad.angle,
                VideoInfoCallable(1, nativeHandle)
            )
            // Uses the default accelerometer at normal delay; within this class only stop
            // unregisters it.
            sensorManager.registerListener(
                extraCallback.element,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }

        // A null URL leaves the view untouched, and iv1 never gets a click listener.
        ad.ad.img1_url?.let { loadImage(it, iv1) }

        ad.ad.img2_url?.let {
            loadImage(it, iv2)
            // iv2 and iv3 become clickable only when their URL is non-null, passing index 0 and 1
            // respectively.
            iv2.setOnClickListener(SplashImageClickListener(renderCallback, ad, nativeHandle, 0))
        }

        ad.ad.img3_url?.let {
            loadImage(it, iv3)
            iv3.setOnClickListener(SplashImageClickListener(renderCallback, ad, nativeHandle, 1))
        }

        // 跳过
        skip.visibility = View.VISIBLE
        // Skipping invokes the handle with false.
        skip.setOnClickListener { nativeHandle(false) }

        // onAdShown is reported before the view is attached and the countdown starts, with zero
        // for both numeric arguments.
        renderCallback.onAdShown(ad, 0, 0)

        container.addView(view)
        // Started last, once the view is in the container.
        countdownTimer?.start()
    }

    /**
     * Stops the countdown and the shake listener once the splash closes.
     */
    internal fun stop(shakeListener: KsAdExtraListener?) {
        // Each part is skipped when its value is null, so a call before handle, or with no shake
        // listener, does nothing for that part.
        countdownTimer?.cancel()
        shakeListener?.let { sensorManager.unregisterListener(it) }
    }

    /**
     * Opens the ad's jump link, when it has one (openAdJump).
     */
    internal fun openJump(jumpType: String?, jumpUrl: String?) = openAdJump(activity, jumpType, jumpUrl)

    companion object {
        @JvmStatic
        fun loadImage(url: String, imageView: ImageView) {
            // An empty URL returns without any Glide request.
            if (url.isEmpty()) return
            // The suffix test is case-sensitive, so "a.gif" loads as GIF, while "a.GIF" or
            // "a.gif?x=1" load as plain drawables.
            if (url.endsWith(".gif")) {
                Glide.with(imageView)
                    .asGif()
                    .load(url)
                    .into(imageView)
            } else {
                Glide.with(imageView)
                    .asDrawable()
                    .load(url)
                    .into(imageView)
            }
        }
    }
}
