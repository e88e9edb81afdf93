/*
 * Extends the mediation native ad with public fields for the Kuaishou draw ad, its view, a weak
 * context, the slot values and a bidding flag. The constructor sets none of them, so the code that
 * creates the wrapper must fill them.
 */
package app.ks.adapter;

import android.content.Context;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;

/**
 * A loaded Kuaishou draw ad as a mediation native ad.
 */
public final class DrawAdWrapper extends MediationNativeAd {
    public KsDrawAd drawAd;
    public View drawView;
    /**
     * Held weakly so the wrapper does not keep the context alive; get() may return null.
     */
    public WeakReference<Context> contextRef;
    public MediationAdSlotValueSet slotValueSet;
    public boolean bidding;

    public DrawAdWrapper(MediationAdLoaderImpl loader, Bridge bridge) {
        super(loader, bridge);
    }

    @Override
    public final ValueSet values() {
        // Reports no values: the result is always null.
        return null;
    }

    @Override
    public final Object call(int type, ValueSet input, Class ret) {
        // Ignores type and input; the result depends only on the requested class ret.
        return MediationValueUtil.checkClassType(ret);
    }
}
