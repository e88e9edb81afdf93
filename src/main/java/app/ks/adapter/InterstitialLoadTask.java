/*
 * Starts a Kuaishou interstitial load for the ad unit id held by the KsInterstitialLoader. The id
 * must parse as a long; otherwise failure 80001 is reported and no request is made. A new
 * InterstitialLoader wraps this task, the slot values and the loader's bridge, and its adListener
 * receives the SDK result.
 */
package app.ks.adapter;

import com.bytedance.msdk.adapter.ks.KsInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

/**
 * 插屏广告
 */
public final class InterstitialLoadTask {

    public final KsInterstitialLoader ksLoader;
    public boolean loading;

    public InterstitialLoadTask(KsInterstitialLoader ksLoader) {
        this.ksLoader = ksLoader;
    }

    public final void loadAd(MediationAdSlotValueSet slotValueSet) {
        // 插屏广告位id
        long adIdIntValue;
        try {
            String adnId = ksLoader.getAdnId();
            // A non-numeric id such as "abc", or a null one, makes Long.valueOf throw
            // NumberFormatException, which the catch turns into failure 80001.
            adIdIntValue = Long.valueOf(adnId);
        } catch (Exception e) {
            ksLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene scene = new KsScene.Builder(adIdIntValue)
                .build();

        InterstitialLoader listener = new InterstitialLoader(this, slotValueSet, ksLoader.getGMBridge());
        MediationApiLog.i("TMe", "ks_KsInterstitialLoader loadAd");
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, listener.adListener);
    }
}
