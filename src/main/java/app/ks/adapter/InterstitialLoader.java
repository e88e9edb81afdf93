/*
 * Links one interstitial load task to the Kuaishou load callback. adListener either reports
 * failure through the task's ksLoader, or stores the first ad and reports success with this
 * loader's bridge. interstitialAd stays null until a load with a usable first ad arrives.
 */
package app.ks.adapter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.Collections;
import java.util.List;

/**
 * One Kuaishou interstitial load: keeps the loaded ad and reports the load to the task's loader.
 */
public final class InterstitialLoader {
    public final InterstitialLoadTask task;
    public final MediationAdSlotValueSet slotValueSet;
    public final Bridge bridge;
    public KsInterstitialAd interstitialAd;

    /**
     * The callbacks read task, bridge and interstitialAd when they run, not when the listener is
     * made.
     */
    public final KsLoadManager.InterstitialAdListener adListener = new KsLoadManager.InterstitialAdListener() {
        @Override
        public void onError(int code, String msg) {
            task.ksLoader.notifyAdFailed(code, msg);
        }

        @Override
        public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
            // A null list, an empty list or a null first element all fail with code 80001; only
            // the first ad is kept and any others are dropped.
            if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                task.ksLoader.notifyAdFailed(80001, "返回广告位列表空");
                return;
            }
            interstitialAd = ads.get(0);
            // Success hands on the bridge given to the constructor, not the Kuaishou ad, as a
            // one-element list.
            task.ksLoader.notifyAdSuccess(Collections.singletonList(bridge));
        }
    };

    public InterstitialLoader(InterstitialLoadTask task, MediationAdSlotValueSet slotValueSet, Bridge bridge) {
        this.task = task;
        this.slotValueSet = slotValueSet;
        this.bridge = bridge;
    }
}
