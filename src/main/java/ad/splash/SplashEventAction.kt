/*
 * Handles one splash ad event for the launcher activity, chosen by type. Type 0 records that an ad
 * was shown and, on the last required ad, may preload an interstitial. Any other type finishes the
 * current ad and loads the next one. The view model's counter links the two paths, because the
 * finish path increments it and the shown path compares it with the required count.
 */
package ad.splash

import ad.init.AdSdkInitializer
import ad.core.InterstitialPreloadTask
import ad.init.AdLoaderKt
import splash.ShowingState
import com.welveno.android.ad.core.splash.SplashAdLauncherActivity
import com.welveno.android.ad.repository.localcache.AdLocalCache
import app.feedback.Logger
import kotlinx.coroutines.launch

class SplashEventAction(
    private val activity: SplashAdLauncherActivity,
    private val type: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                // 记录有开屏广告展示过了
                AdSdkInitializer.splashAdManager.splashState.value = ShowingState
                // 记录开启广告的时间
                AdLocalCache.splashAdShowTime = System.currentTimeMillis()
                Logger.log("CJAdSdk.AdLoad.Splash", "splash ad showed.")

                // 最后一个开屏广告展示时预加载插屏广告
                if (activity.splashViewModel.counter == activity.getRequiredCount().minus(1)) {
                    // This branch is reached when counter equals the required count minus one. For
                    // example, with 3 required, counter 2 is the third ad. The preload then also
                    // needs the SDK to be ready and ads to be allowed.
                    if (AdSdkInitializer.isSdkReady() && AdSdkInitializer.isAdAllowed()) {
                        Logger.log("CJAdSdk.AdLoad", "start to preload InterstitialAd")
                        AdLoaderKt.getScope().launch(block = InterstitialPreloadTask(activity))
                    }
                    // Cancelled on the last ad whether or not the preload was launched.
                    activity.splashAdView.animator?.cancel()
                }
            }

            else -> {
                Logger.log("CJAdSdk.AdLoad.Splash", "splash ad finished.")
                activity.activityRef.clear()
                // Incremented before loadSplashAd, so the next shown event compares against the
                // new count.
                activity.splashViewModel.counter = activity.splashViewModel.counter + 1
                activity.loadSplashAd()
            }
        }
    }
}
