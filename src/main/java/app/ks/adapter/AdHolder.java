/*
 * Groups a Kuaishou native ad with its slot holder, slot values and context. The constructor sets
 * these four, while the mediation caller stays a writable field.
 */
package app.ks.adapter;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsNativeAd;

/**
 * A loaded Kuaishou native ad and the mediation caller its events go to.
 */
public final class AdHolder {
    /**
     * Not set by the constructor, so it is null until something assigns it.
     */
    public Caller mGMAd;
    /**
     * Not final, so the ad can be replaced after construction.
     */
    public KsNativeAd nativeAd;
    public final KsAdSlotHolder slotHolder;
    public final MediationAdSlotValueSet slotValueSet;
    public final Context context;

    public AdHolder(KsAdSlotHolder slotHolder, KsNativeAd nativeAd, MediationAdSlotValueSet slotValueSet, Context context) {
        this.slotHolder = slotHolder;
        this.nativeAd = nativeAd;
        this.slotValueSet = slotValueSet;
        this.context = context;
    }
}
