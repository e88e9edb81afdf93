/* Stand-in for Kuaishou's KsFullScreenVideoAd (not served): a full-screen ad's listener slot. */
package com.kwad.sdk.api;

public final class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    /** No call of the app's loads or shows this ad, so none of its callbacks come. */
    public interface FullScreenVideoAdInteractionListener {
    }

    KsFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }
}
