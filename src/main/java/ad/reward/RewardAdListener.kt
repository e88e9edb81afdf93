/*
 * Handles the interaction callbacks of one rewarded video ad and passes its outcome to the
 * AdLoadListener supplied by RewardAdLoader. When the ad shows, it reports price data if mediation
 * provides it and adds a tip view to the current activity's content frame. On close it removes
 * that view again, found by its fixed id. The shared BooleanRef is set only in onRewardArrived and
 * read in onAdClose, so the reward counts only if a valid arrival comes before close.
 */
package ad.reward

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ad.init.AdLoadListener
import ad.init.AdSdkInitializer
import ad.init.AdLoaderKt
import app.feedback.Logger as FeedbackLogger
import app.report.AdReporter
import app.report.AdType
import app.report.AdStatus
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.welveno.android.ad.repository.localcache.AdConfigCache
import com.welveno.map.databinding.DialogRewardVideoTipBinding
import com.jsddx.angelmap.R
import kotlin.jvm.internal.Ref

class RewardAdListener(
    val ad: TTRewardVideoAd,
    val loader: RewardAdLoader,
    val renderCallback: AdLoadListener,
    val adData: TtRewardAd,
    val rewardHolder: Ref.BooleanRef,
) : TTRewardVideoAd.RewardAdInteractionListener {

    override fun onAdShow() {
        FeedbackLogger.log("CJAdSdk.AdLoad.Reward", "RewardAd onAdShow")

        // Reporting runs only when both the mediation manager and its show-ecpm are non-null;
        // otherwise the show goes on without any price report.
        ad.mediationManager?.showEcpm?.let { showEcpm ->
            val price = AdReporter.parsePrice(showEcpm.ecpm)
            // A null sdkName becomes an empty string, both here and in the event report below.
            val adName = showEcpm.sdkName ?: ""
            AdReporter.reportAdRequest(adName, AdType.RewardVideo, price)

            // The request id from adData links this show event to its original request.
            AdReporter.reportAdEvent(adData.requestId, AdStatus.AdShowed, showEcpm.sdkName ?: "", AdType.RewardVideo, price, null, 32)
        }

        // get() may return null, and then no tip view is added; onAdClose checks for the same
        // case.
        val activity = AdSdkInitializer.splashAdManager.currentActivity.get()
        if (activity != null) {
            val adConfig = AdSdkInitializer.getAdConfig()
            adConfig.rewardTipView?.let { it1 ->
                val binding = DialogRewardVideoTipBinding.inflate(LayoutInflater.from(loader.activity))
                it1.mDataBinding = binding
                binding.tvContent.text = "奖励申请中(${AdConfigCache.businessId})...请勿退出"
                // onAdClose finds the overlay by this fixed id, so both places must use the same
                // id or the view is left attached.
                binding.root.id = R.id.id_reward_custom_float_view
                activity.window.decorView.requireViewById<FrameLayout>(android.R.id.content).addView(binding.root)
            }
        }

        // Called whether or not the price report or the tip view happened.
        renderCallback.onAdShown(adData, 0, 0)
    }

    override fun onAdClose() {
        FeedbackLogger.log("CJAdSdk.AdLoad.Reward", "RewardAd onAdClose ， rewardVerified ${rewardHolder.element}")
        val activity = AdSdkInitializer.splashAdManager.currentActivity.get()
        if (activity != null) {
            val decorViewGroup = activity.window.decorView.requireViewById<FrameLayout>(android.R.id.content)
            val findViewById = decorViewGroup.findViewById<View>(R.id.id_reward_custom_float_view)
            // The null check makes close harmless when no overlay was added, for example when
            // rewardTipView was null.
            if (findViewById != null) {
                decorViewGroup.removeView(findViewById)
            }
        }

        // For example, after onRewardArrived(true) the flag is true and onSkip is called; if no
        // valid arrival came, onStatus(0) is called instead.
        if (rewardHolder.element) {
            renderCallback.onSkip()
        } else {
            renderCallback.onStatus(0)
        }
    }

    override fun onAdVideoBarClick() {
    }

    override fun onVideoComplete() {
        FeedbackLogger.log("CJAdSdk.AdLoad.Reward", "RewardAd onVideoComplete")
    }

    override fun onVideoError() {
        FeedbackLogger.log("CJAdSdk.AdLoad.Reward", "RewardAd onVideoError")
        AdLoaderKt.runOnUi(loader.activity, "广告加载失败，请重试~")
        // The failure message is passed to runOnUi before the listener gets status -2.
        renderCallback.onStatus(-2)
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
    }

    override fun onSkippedVideo() {
        FeedbackLogger.log("CJAdSdk.AdLoad.Reward", "RewardAd onSkippedVideo")
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        FeedbackLogger.log("CJAdSdk.AdLoad.Reward", "RewardAd onRewardArrived $isRewardValid")
        // Only a valid arrival marks the reward as granted.
        if (isRewardValid) {
            // Nothing here sets the flag back to false, so a later invalid arrival does not cancel
            // an earlier valid one.
            rewardHolder.element = true
        }
    }
}
