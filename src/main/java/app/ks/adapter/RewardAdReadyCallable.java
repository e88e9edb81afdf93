/*
 * Answers a readiness query for the reward video ad held in RewardCallbackValues with a mediation
 * ready status.
 */
package app.ks.adapter;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.concurrent.Callable;

public final class RewardAdReadyCallable implements Callable {
   public final RewardCallbackValues rewardVideoHolder;

   public RewardAdReadyCallable(RewardCallbackValues rewardVideoHolder) {
      this.rewardVideoHolder = rewardVideoHolder;
   }

   @Override
   public final Object call() {
      KsRewardVideoAd rewardVideoAd = this.rewardVideoHolder.rewardVideoAd;
      MediationConstant.AdIsReadyStatus status;
      // Ready only when an ad is present and the SDK reports it enabled. A missing ad counts as
      // not ready rather than failing.
      if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
         status = MediationConstant.AdIsReadyStatus.AD_IS_READY;
      } else {
         status = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
      }

      return status;
   }
}
