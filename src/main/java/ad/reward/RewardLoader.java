/*
 * Starts a reward-video load through the TTAdSdk ad manager and suspends the caller until
 * TtRewardLoadListener resumes it with an AdSuccess or an AdErrorResult. Each call makes a fresh
 * UUID request id, which is logged, passed to the listener, and carried into its reports and into
 * the resulting TtRewardAd.
 */
package ad.reward;

import android.app.Activity;

import ad.init.AdLoaderKt;
import ad.init.AdRequest;
import ad.init.AdSdkInitializer;

import app.feedback.Logger;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.UUID;

public final class RewardLoader implements AdRequest {

    @Override
    public Object loadAd(Activity activity, Continuation continuation) {
        String uuid = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        Logger.info("CJAdSdk.AdLoad.Reward", "start to load reward ad, requestId " + uuid + '.');
        AdLoaderKt.runOnUi(activity, "加载中，请稍后~");
        // Wrapping the intercepted continuation lets the SDK callback resume the coroutine through
        // its dispatcher, and SafeContinuation accepts only one resume.
        SafeContinuation safeCont = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd((new AdSlot.Builder()).setCodeId(AdSdkInitializer.getAdConfig().rewardPosition.codeId).setOrientation(1).setMediationAdSlot((new MediationAdSlot.Builder()).setMuted(false).setVolume(1.0F).setBidNotify(true).build()).build(), new TtRewardLoadListener(uuid, activity, safeCont));
        // Returns the value at once if the listener already resumed synchronously; otherwise
        // returns the suspension marker and the result arrives later.
        return safeCont.getOrThrow();
    }
}
