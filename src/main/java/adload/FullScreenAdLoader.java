/*
 * Loads a full-screen video ad as a suspending call. loadAd tags the request with a random UUID
 * and builds an ad slot from the configured insert position. It then hands the SDK a
 * FullScreenLoadListener holding the SafeContinuation, and the listener's callbacks later resume
 * it with a success or error result.
 */
package adload;

import android.app.Activity;

import ad.init.AdRequest;
import ad.init.AdSdkInitializer;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import kotlin.jvm.internal.Intrinsics;
import app.feedback.LogManager;
import app.feedback.Logger;

import java.util.UUID;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class FullScreenAdLoader implements AdRequest {
    @Override // ad.init.AdRequest
    public final Object loadAd(Activity activity, Continuation continuation) {
        // This id links the log lines, the reports and the wrapper's getAdId for this one request.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        Logger adLogger = LogManager.logger;
        LogManager.info("CJAdSdk.AdLoad.Insert", "start to load interstitialAd , requestId " + uuid + ".");
        // The continuation is intercepted so that the listener's resume is dispatched back through
        // the caller's dispatcher; a SafeContinuation accepts exactly one resume.
        SafeContinuation suspendResult = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSdkInitializer sdkInitializer = AdSdkInitializer.INSTANCE;
        // The slot takes its code id from insertPosition in the ad config and uses orientation
        // value 1. Its mediation slot is unmuted, at full volume 1.0, with bid notification on.
        AdSlot build = new AdSlot.Builder().setCodeId(AdSdkInitializer.getAdConfig().insertPosition.codeId).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        createAdNative.loadFullScreenVideoAd(build, new FullScreenLoadListener("CJAdSdk.AdLoad.Insert", uuid, this, suspendResult));
        // getOrThrow returns the result if the listener already resumed during
        // loadFullScreenVideoAd; otherwise it returns the suspension marker and the caller waits
        // for a callback.
        return suspendResult.getOrThrow();
    }
}
