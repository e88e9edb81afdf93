package ad.splash

import ad.init.AdListener
import com.welveno.android.ad.repository.model.SplashBean
import kotlin.jvm.internal.Ref

/**
 * Closes a local splash ad once, whichever comes first: the skip, the end of the countdown, a tap
 * on its images or a shake. A tap or shake (clicked) reports the click and opens the ad's jump
 * first; the close goes to the listener as onAdLoaded.
 */
class NativeAdHandle(
    private val renderer: LocalSplashRenderer,
    private val extraCallback: Ref.ObjectRef<KsAdExtraListener>,
    private val renderCallback: AdListener,
    private val ad: LocalSplashAd,
    private val bean: SplashBean,
) : (Boolean) -> Unit {

    /**
     * Only the first of skip, countdown, tap or shake acts; later calls return at once.
     */
    private var closed = false

    override fun invoke(clicked: Boolean) {
        if (closed) return
        closed = true
        // Stops the renderer and its shake listener before any callback runs.
        renderer.stop(extraCallback.element)
        if (clicked) {
            // A click is reported through onAdFinished before the jump opens. onAdLoaded is always
            // called last, for clicks too.
            renderCallback.onAdFinished(ad)
            renderer.openJump(bean.jumpType, bean.jumpUrl)
        }
        renderCallback.onAdLoaded(ad)
    }
}
