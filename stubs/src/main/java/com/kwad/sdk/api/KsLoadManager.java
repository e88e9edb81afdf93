/* Stand-in for Kuaishou's KsLoadManager (not served): each load delivers one placeholder ad on the main looper. */
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

import stubs.ad.PlaceholderAd;

/**
 * Every load succeeds and ignores the scene, so onError never fires, unlike Kuaishou's manager,
 * which fetches ads over the network and reports failures through onError.
 */
public final class KsLoadManager {
    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    KsLoadManager() {
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        KsFeedAd ad = new KsFeedAd();
        PlaceholderAd.post(() -> listener.onFeedAdLoad(Collections.singletonList(ad)));
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        KsNativeAd ad = new KsNativeAd();
        PlaceholderAd.post(() -> listener.onNativeAdLoad(Collections.singletonList(ad)));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        KsRewardVideoAd ad = new KsRewardVideoAd();
        PlaceholderAd.post(() -> listener.onRewardVideoAdLoad(Collections.singletonList(ad)));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        KsInterstitialAd ad = new KsInterstitialAd();
        PlaceholderAd.post(() -> listener.onInterstitialAdLoad(Collections.singletonList(ad)));
    }
}
