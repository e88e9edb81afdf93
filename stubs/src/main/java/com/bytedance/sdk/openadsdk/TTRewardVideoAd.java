/* Stand-in for Pangle's TTRewardVideoAd (not served): a full-screen placeholder; closed after showing it grants the reward, 跳过 closes it without one. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import stubs.ad.PlaceholderAd;

public final class TTRewardVideoAd {
    private final MediationRewardManager mediationManager = new MediationRewardManager();
    private RewardAdInteractionListener listener;
    private FrameLayout adView;
    private boolean shown;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    TTRewardVideoAd() {
    }

    public MediationRewardManager getMediationManager() {
        return mediationManager;
    }

    public RewardAdInteractionListener getRewardAdInteractionListener() {
        return listener;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        adView = PlaceholderAd.create(activity, this::onShow, this::onClick, this::onClose);
        PlaceholderAd.addControl(adView, "跳过", Gravity.TOP | Gravity.START, this::onSkip);
        PlaceholderAd.showFullScreen(activity, adView);
    }

    private void onShow() {
        shown = true;
        if (listener != null) listener.onAdShow();
    }

    private void onClick() {
        if (listener != null) listener.onAdVideoBarClick();
    }

    /**
     * Any close after showing grants the reward and onVideoComplete never fires, unlike Pangle,
     * where the reward depends on the video being watched.
     */
    private void onClose() {
        PlaceholderAd.remove(adView);
        if (listener == null) return;
        if (shown) {
            listener.onRewardVerify(true, 1, "奖励", 0, "");
            listener.onRewardArrived(true, 0, new Bundle());
        }
        listener.onAdClose();
    }

    private void onSkip() {
        PlaceholderAd.remove(adView);
        if (listener == null) return;
        listener.onSkippedVideo();
        listener.onAdClose();
    }
}
