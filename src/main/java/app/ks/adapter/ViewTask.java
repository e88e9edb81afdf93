package app.ks.adapter;

import android.content.Context;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsFeedAd;

/**
 * A loaded Kuaishou feed ad of a slot, its rendered view and the mediation caller its events go to.
 */
public final class ViewTask {
    public final KsAdSlotHolder slotHolder;
    public final KsFeedAd feedAd;
    public final MediationAdSlotValueSet slotValueSet;
    /**
     * Held by a strong reference here, unlike the slot holder's weak one.
     */
    public final Context context;
    /**
     * feedView and mGMAd are set after construction; the other fields are fixed.
     */
    public View feedView;
    public Caller mGMAd;

    public ViewTask(KsAdSlotHolder slotHolder, KsFeedAd feedAd, MediationAdSlotValueSet slotValueSet, Context context) {
        this.slotHolder = slotHolder;
        this.feedAd = feedAd;
        this.slotValueSet = slotValueSet;
        this.context = context;
    }
}
