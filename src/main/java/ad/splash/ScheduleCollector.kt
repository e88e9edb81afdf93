package ad.splash

import ad.init.Idle
import app.feedback.Logger
import com.welveno.android.ad.core.splash.SplashAdLauncherActivity

/**
 * Waits for the ad SDK's init to leave Idle (ready, failed, or held by the privacy dialog), then
 * starts the splash ads once; loadSplashAd itself skips the ads when the SDK is not ready.
 */
class ScheduleCollector(
    private val activity: SplashAdLauncherActivity
) : suspend (Any?) -> Unit {

    private var started = false

    override suspend fun invoke(state: Any?) {
        Logger.log("CJAdSdk.AdLoad.Splash", "ad sdk init state $state")
        // Null and Idle mean init is still pending. The flag stops later state changes from
        // loading the splash a second time.
        if (state == null || state == Idle.INSTANCE || started) return
        started = true
        activity.loadSplashAd()
    }
}
