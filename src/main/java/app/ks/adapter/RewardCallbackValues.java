package app.ks.adapter;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsRewardVideoAd;

/**
 * The state of one Kuaishou reward video load: its loader, slot, bridge and the loaded ad.
 */
public final class RewardCallbackValues {
    public MediationAdSlotValueSet adSlotValueSet;
    public Bridge bridge;
    public boolean extraEnabled;
    /**
     * Must be set before a load result arrives, because the listener calls it without a check.
     */
    public KsRewardLoader loader;
    /**
     * Null until the first ad of a load arrives.
     */
    public KsRewardVideoAd rewardVideoAd;

    public RewardCallbackValues(MediationAdSlotValueSet adSlotValueSet, Bridge bridge) {
        this.adSlotValueSet = adSlotValueSet;
        this.bridge = bridge;
    }
}
