/*
 * Wraps a Kuaishou feed ad as a mediation native ad. The ad, its view and a weak context are
 * public fields set after construction, and the mediation calls return no data of their own.
 */
package app.ks.adapter;

import android.content.Context;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsFeedAd;

import java.lang.ref.WeakReference;

/**
 * A loaded Kuaishou feed (express) ad as a mediation native ad.
 */
public final class RenderTask extends MediationNativeAd {
    /**
     * Weak, so get() may return null once the context is collected.
     */
    public WeakReference<Context> contextRef;
    public KsFeedAd ksAd;
    public View feedView;

    public RenderTask(MediationAdLoaderImpl loader, Bridge bridge) {
        super(loader, bridge);
    }

    @Override
    public final ValueSet values() {
        // Always null.
        return null;
    }

    @Override
    public final Object call(int type, ValueSet input, Class ret) {
        // Ignores type and input; the result depends only on ret.
        return MediationValueUtil.checkClassType(ret);
    }
}
