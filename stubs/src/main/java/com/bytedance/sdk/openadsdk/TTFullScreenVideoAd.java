/* Stand-in for Pangle's TTFullScreenVideoAd (not served): shows a placeholder over the activity and reports show, click and close. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import stubs.ad.PlaceholderAd;

public final class TTFullScreenVideoAd {
    private final MediationFullScreenManager mediationManager = new MediationFullScreenManager();
    private FullScreenVideoAdInteractionListener listener;
    private View adView;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd() {
    }

    public MediationFullScreenManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        adView = PlaceholderAd.create(activity, this::onShow, this::onClick, this::onClose);
        PlaceholderAd.showFullScreen(activity, adView);
    }

    private void onShow() {
        if (listener != null) listener.onAdShow();
    }

    private void onClick() {
        if (listener != null) listener.onAdVideoBarClick();
    }

    /**
     * Only onAdClose is reported on close; onVideoComplete and onSkippedVideo never fire here,
     * unlike Pangle's ad when its video ends or is skipped.
     */
    private void onClose() {
        PlaceholderAd.remove(adView);
        if (listener != null) listener.onAdClose();
    }
}
