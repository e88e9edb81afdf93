/* Stand-in for Kuaishou's KsInterstitialAd (not served): a loaded interstitial ad. */
package com.kwad.sdk.api;

public final class KsInterstitialAd {
    private AdInteractionListener listener;

    /** No call of the app's shows this ad, so none of its callbacks come. */
    public interface AdInteractionListener {
    }

    KsInterstitialAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
