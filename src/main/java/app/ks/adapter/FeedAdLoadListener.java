/*
 * Receives the Kuaishou feed-ad load result and turns each returned ad into a bridge handed back
 * to the mediation loader. On success, each non-null KsFeedAd gets its own RenderTask built around
 * a fresh bridge from ksNativeLoader. That task is given a value set, an interaction listener and,
 * when slot settings exist, a sound setting. The collected bridges are then reported together in
 * one notifyAdSuccess call. A null or empty list and SDK errors are both reported as failures to
 * the same KsNativeLoader.
 */
package app.ks.adapter;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 快手信息流广告加载回调
 */
public final class FeedAdLoadListener implements KsLoadManager.FeedAdListener {
    public final KsNativeAdLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;
    public final KsNativeLoader ksNativeLoader;

    public FeedAdLoadListener(Context context, KsNativeAdLoader loader, KsNativeLoader feedAdLoader, MediationAdSlotValueSet mNativeSlotValueSet) {
        this.loader = loader;
        this.ksNativeLoader = feedAdLoader;
        this.context = context;
        this.slotValueSet = mNativeSlotValueSet;
    }

    @Override
    public void onError(int code, String msg) {
        ksNativeLoader.notifyAdFailed(code, msg);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> ksFeedAdList) {
        MediationAdLoaderImpl feedAdLoader = ksNativeLoader;
        if (ksFeedAdList != null && !ksFeedAdList.isEmpty()) {
            List<Bridge> ksAdList = new ArrayList<>();
            for (KsFeedAd ksAd : ksFeedAdList) {
                if (ksAd != null) {
                    // Each ad gets its own bridge; that same object backs the RenderTask and is
                    // added to the result list, so the list keeps the order of the non-null ads.
                    Bridge bridge = feedAdLoader.getGMBridge();
                    boolean asyncRender = this.loader.asyncRender;
                    RenderTask renderTask = new RenderTask(feedAdLoader, bridge);
                    // The context is held weakly; when it has been cleared, FeedRenderListener
                    // falls back to the rendered view's context.
                    renderTask.contextRef = new WeakReference<>(this.context);
                    renderTask.ksAd = ksAd;
                    renderTask.asyncRender = asyncRender;
                    MediationValueSetBuilder builder = MediationValueSetBuilder.create();
                    if (renderTask.isClientBidding()) {
                        // A negative price is clamped to zero, e.g. -1.0 becomes 0.0 while 12.5
                        // stays 12.5.
                        builder.add(8016, Math.max(ksAd.getECPM(), 0.0));
                    }
                    builder.add(8059, InteractionTypeMapper.mapInteractionType(ksAd.getInteractionType()));
                    builder.add(8033, true);
                    renderTask.notifyNativeValue(builder.build());
                    ksAd.setAdInteractionListener(new FeedInteractionListener(renderTask));
                    // With no slot settings the ad keeps the SDK's default play config; a muted
                    // slot disables video sound.
                    if (this.slotValueSet != null) {
                        KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
                        config.setVideoSoundEnable(!slotValueSet.isMuted());
                        ksAd.setVideoPlayConfig(config);
                    }
                    ksAdList.add(bridge);
                }
            }
            // If every element was null, success is still reported, with an empty list.
            feedAdLoader.notifyAdSuccess(ksAdList);
        } else {
            // Both a null and an empty list end here with code 80001.
            feedAdLoader.notifyAdFailed(80001, "返回广告位列表空");
        }
    }
}
