package ad.splash

import ad.init.AdListener
import android.view.View
import app.feedback.Logger

/**
 * A tap on one of a local splash's images (index 0 for the second image, 1 for the third): a
 * click, which the handle reports and follows.
 */
class SplashImageClickListener(
    private val renderCallback: AdListener,
    private val ad: LocalSplashAd,
    private val nativeHandle: NativeAdHandle,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Logger.log("CJAdSdk.AdLoad.Splash", "local splash image $index clicked.")
        // Passing true reports the tap as a click. The index appears only in the log.
        nativeHandle(true)
    }
}
