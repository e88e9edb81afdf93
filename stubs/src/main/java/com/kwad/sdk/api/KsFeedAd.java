/* Stand-in for Kuaishou's KsFeedAd (not served): a placeholder feed view that reports show, click and its close (dislike). */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import stubs.ad.PlaceholderAd;

public final class KsFeedAd {
    private AdInteractionListener listener;
    private View feedView;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }

    public interface AdRenderListener {
        void onAdRenderSuccess(View view);

        void onAdRenderFailed(int code, String msg);
    }

    KsFeedAd() {
    }

    public int getECPM() {
        return 0;
    }

    /** 2: opens a landing page (1 would be an app download). */
    public int getInteractionType() {
        return 2;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here: the placeholder plays no video, so sound settings have no effect.
     */
    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    public View getFeedView(Context context) {
        if (feedView == null) {
            feedView = PlaceholderAd.create(context, () -> {
                if (listener != null) listener.onAdShow();
            }, () -> {
                if (listener != null) listener.onAdClicked();
            }, () -> {
                if (listener != null) listener.onDislikeClicked();
            });
        }
        return feedView;
    }
}
