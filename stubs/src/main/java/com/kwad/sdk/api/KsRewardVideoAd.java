/* Stand-in for Kuaishou's KsRewardVideoAd (not served): a loaded reward ad, always ready. */
package com.kwad.sdk.api;

public final class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    /** No call of the app's shows this ad, so none of its callbacks come. */
    public interface RewardAdInteractionListener {
    }

    KsRewardVideoAd() {
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }
}
