/*
 * Shows a rewarded ad through AdShowHandler. It casts the generic ad and listener to the reward
 * types, attaches a RewardAdListener when mediation reports ready, and otherwise reports status
 * -1.
 */
package ad.reward

import android.app.Activity
import ad.init.AdListener
import ad.init.AdLoadListener
import ad.init.AdShowHandler
import ad.init.Ad
import ad.init.AdLoaderKt
import app.feedback.Logger as FeedbackLogger
import kotlin.jvm.internal.Ref

class RewardAdLoader(
    val activity: Activity,
) : AdShowHandler {

    override fun handle(ad: Ad, listener: AdListener) {
        // A ClassCastException is thrown if the ad or listener is of another type.
        val adData = ad as TtRewardAd
        val renderCallback = listener as AdLoadListener

        // Each call gets a new flag, so a reward from one show never carries over to the next.
        val rewardHolder = Ref.BooleanRef()

        val nativeAd = adData.nativeAd
        if (nativeAd.mediationManager.isReady) {
            // The listener is set before showRewardVideoAd, so it is already in place when the
            // show starts.
            nativeAd.rewardAdInteractionListener =
                RewardAdListener(nativeAd, this, renderCallback, adData, rewardHolder)

            nativeAd.showRewardVideoAd(activity)
        } else {
            AdLoaderKt.runOnUi(activity, "广告加载失败，请重试~")
            FeedbackLogger.log("CJAdSdk.AdLoad.Reward", "RewardAd is not ready to show, skip.")
            renderCallback.onStatus(-1)
        }
    }
}
