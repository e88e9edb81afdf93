/*
 * Receives the result of a draw-ad load and reports it to the mediation loader held by the owner.
 * An empty or null result, or a list with only null entries, is reported as a failure with code
 * 80001 and a fixed message. Each non-null ad is wrapped in a DrawAdWrapper that carries the
 * context, slot settings and bidding flag, is given its native values and an interaction listener,
 * and contributes its bridge to one success call for the whole batch.
 */
package app.ks.adapter;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DrawAdListenerImpl implements KsLoadManager.DrawAdListener {

    public final MediationAdHolder owner;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;
    public final boolean bidding;

    public DrawAdListenerImpl(
            MediationAdHolder owner,
            Context context,
            MediationAdSlotValueSet slotValueSet,
            boolean bidding) {
        this.owner = owner;
        this.context = context;
        this.slotValueSet = slotValueSet;
        this.bidding = bidding;
    }

    @Override
    public final void onDrawAdLoad(List ads) {
        MediationAdHolder holder;
        MediationAdLoaderImpl loader;
        holder = this.owner;
        // A null list and an empty list are treated alike; the loader is checked for null before
        // it is told of the failure.
        if (ads == null || ads.size() == 0) {
            loader = holder.adLoader;
            if (loader != null) {
                loader.notifyAdFailed(80001, "请求成功，但无广告可用");
            }
            return;
        }
        ArrayList bridges = new ArrayList();
        Iterator iterator = ads.iterator();
        while (iterator.hasNext()) {
            KsDrawAd drawAd = (KsDrawAd) iterator.next();
            if (drawAd != null) {
                loader = holder.adLoader;
                Bridge bridge = loader.getGMBridge();
                loader = holder.adLoader;
                DrawAdWrapper wrapper = new DrawAdWrapper(loader, bridge);
                // The context is kept through a weak reference, so the wrapper does not keep it
                // alive.
                wrapper.contextRef = new WeakReference<>(this.context);
                wrapper.drawAd = drawAd;
                wrapper.slotValueSet = this.slotValueSet;
                wrapper.bidding = this.bidding;
                drawAd = wrapper.drawAd;
                boolean isDownloadType;
                // Interaction type 1 sets the flag to true; every other type sets it to false.
                if (drawAd.getInteractionType() == 1) {
                    isDownloadType = true;
                } else {
                    isDownloadType = false;
                }

                MediationValueSetBuilder builder = MediationValueSetBuilder.create();
                builder.add(8055, isDownloadType);
                builder.add(8059, InteractionTypeMapper.toMediationType(wrapper.drawAd.getInteractionType()));
                if (wrapper.isClientBidding()) {
                    // Added only when client bidding applies; a negative eCPM is clamped, so -5.0
                    // is sent as 0.0.
                    builder.add(8016, Math.max(wrapper.drawAd.getECPM(), 0.0D));
                }

                builder.add(8033, true);
                // The values are sent before the listener is attached and before the bridge is
                // collected for the success call.
                wrapper.notifyNativeValue(builder.build());
                wrapper.drawAd.setAdInteractionListener(new DrawAdInteractionListener(wrapper));
                bridges.add(bridge);
            }
        }
        // Null entries are skipped, so a list of only nulls also ends as a failure rather than an
        // empty success.
        if (bridges.size() > 0) {
            loader = holder.adLoader;
            loader.notifyAdSuccess(bridges);
        } else {
            loader = holder.adLoader;
            loader.notifyAdFailed(80001, "请求成功，但无广告可用");
        }
    }

    @Override
    public final void onError(int code, String message) {
        // Load errors pass the SDK's code and message straight through when a loader is present.
        MediationAdLoaderImpl loader = this.owner.adLoader;
        if (loader != null) {
            loader.notifyAdFailed(code, message);
        }
    }
}
