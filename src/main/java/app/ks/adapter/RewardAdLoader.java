/*
 * Turns a mediation ad slot into a Kuaishou reward-video scene and starts its load. The slot's ADN
 * id becomes the scene id, and the user id and the "ks" extra become reward callback data. One
 * RewardCallbackValues object holds the loader, slot, bridge and extraEnabled flag. It goes to the
 * mediation bridge before the SDK load starts and also backs the load listener.
 */
package app.ks.adapter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import java.util.HashMap;
import java.util.Map;

public final class RewardAdLoader {
    public final KsRewardLoader loader;
    /**
     * Copied into the callback values during loadRewardAd, so it must be set before that call to
     * take effect.
     */
    public boolean extraEnabled;

    public RewardAdLoader(KsRewardLoader loader) {
        this.loader = loader;
    }

    public final void loadRewardAd(MediationAdSlotValueSet adSlotValueSet) {
        long aLong;
        try {
            // A null or non-numeric id, such as "abc", throws here and reports failure 80001
            // instead of loading.
            aLong = Long.valueOf(adSlotValueSet.getADNId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }

        KsScene.Builder builder = new KsScene.Builder(aLong);
        HashMap<String, String> map = new HashMap<>();
        String userId = adSlotValueSet.getUserId();
        if (userId != null) {
            map.put("thirdUserId", userId);
        }
        Map<String, Object> extra = adSlotValueSet.getExtraObject();
        if (extra != null && extra.get("ks") != null) {
            map.put("extraData", String.valueOf(extra.get("ks")));
        }
        // Callback data is attached only when a user id or a "ks" extra was found.
        if (map.size() > 0) {
            builder.rewardCallbackExtraData(map);
        }
        KsScene scene = builder.build();
        Bridge gmBridge = loader.getGMBridge();
        boolean downloadConfirmDialogEnable = extraEnabled;
        RewardCallbackValues callbackValues = new RewardCallbackValues(adSlotValueSet, gmBridge);
        RewardVideoLoadListener loadListener = new RewardVideoLoadListener(callbackValues);
        MediationValueSetBuilder valueSetBuilder;
        {
            callbackValues.loader = loader;
            callbackValues.adSlotValueSet = adSlotValueSet;
            callbackValues.bridge = gmBridge;
            callbackValues.extraEnabled = downloadConfirmDialogEnable;
            valueSetBuilder = MediationValueSetBuilder.create();
            valueSetBuilder.add(8035, callbackValues);
        }
        // The bridge gets the filled callback values before the SDK load is started below.
        gmBridge.call(8128, valueSetBuilder.build(), Void.class);
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, loadListener);
        }
    }
}
