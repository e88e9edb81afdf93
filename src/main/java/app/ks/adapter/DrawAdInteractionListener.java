package app.ks.adapter;

import com.kwad.sdk.api.KsDrawAd;

/**
 * Passes a draw ad's click and show on to its mediation ad.
 */
public final class DrawAdInteractionListener implements KsDrawAd.AdInteractionListener {
    public final DrawAdWrapper wrapper;

    public DrawAdInteractionListener(DrawAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Each Kuaishou callback maps to one wrapper notification. Nothing is filtered or counted
     * here.
     */
    @Override
    public final void onAdClicked() {
        wrapper.notifyOnClickAd();
    }

    @Override
    public final void onAdShow() {
        wrapper.notifyOnShowAd();
    }
}
