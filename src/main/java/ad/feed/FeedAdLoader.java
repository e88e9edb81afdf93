/*
 * Requests one feed ad from the ad SDK and suspends the calling coroutine until the SDK answers.
 * loadAd creates a fresh random request ID and builds a slot from the configured feed code ID and
 * the loader's width. It then hands the ID and a safe continuation to FeedLoadCallback, which
 * resumes it with a success or an error result.
 */
package ad.feed;

import android.app.Activity;

import ad.init.AdRequest;
import ad.init.AdSdkInitializer;

import app.feedback.Logger;
import app.feedback.ViewUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.util.UUID;


public final class FeedAdLoader implements AdRequest {
    public final int width;

    public FeedAdLoader(int width) {
        this.width = width;
    }

    @Override
    public final Object loadAd(Activity activity, kotlin.coroutines.Continuation continuation) {
        String requestId = UUID.randomUUID().toString();

        Logger.info("CJAdSdk.AdLoad.Feed", "FeedAd start to load , requestId ".concat(requestId));

        kotlin.coroutines.SafeContinuation conti = new kotlin.coroutines.SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        TTAdNative feedAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // width is in pixels and is converted to dp with rounding, e.g. 1080 px at density 3.0
        // gives 1080 / 3 + 0.5 = 360.5, truncated to 360; a height of 0 leaves the height open.
        AdSlot slot =
                new AdSlot.Builder().setCodeId(AdSdkInitializer.getAdConfig().feedPosition.codeId)
                        .setExpressViewAcceptedSize((int) (width / ViewUtils.DENSITY + 0.5F), 0.0F)
                        .setImageAcceptedSize(width, 0)
                        .setAdCount(1)
                        .setMediationAdSlot(
                                new MediationAdSlot.Builder()
                                        .setMuted(false)
                                        .setVolume(1.0F)
                                        .setBidNotify(true)
                                        .build()
                        )
                        .build();

        feedAdNative.loadFeedAd(slot, new FeedLoadCallback(requestId, conti));

        // Returns the result directly if the callback already resumed during loadFeedAd, otherwise
        // the suspended marker so the coroutine waits.
        return conti.getOrThrow();
    }
}
