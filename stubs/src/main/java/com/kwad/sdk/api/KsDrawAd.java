/* Stand-in for Kuaishou's KsDrawAd (not served): a placeholder draw view that reports show and click. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import stubs.ad.PlaceholderAd;

public final class KsDrawAd {
    private AdInteractionListener listener;
    private View drawView;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();
    }

    KsDrawAd() {
    }

    /**
     * Always 0 here; a real ad reports its price.
     */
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

    public View getDrawView(Context context) {
        if (drawView == null) {
            drawView = PlaceholderAd.create(context, () -> {
                if (listener != null) listener.onAdShow();
            }, () -> {
                if (listener != null) listener.onAdClicked();
            }, null);
        }
        return drawView;
    }
}
