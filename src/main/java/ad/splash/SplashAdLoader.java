/*
 * Starts one splash ad load as a suspending call and returns its outcome. loadAd wraps the
 * caller's continuation and logs a fresh random request id. It then builds an ad native object for
 * the activity and posts a SplashAdRequest to the container. The call ends only when the listener
 * created by that request resumes the wrapped continuation.
 */
package ad.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.init.AdRequest;

import app.feedback.FeedbackLogs;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdLoader implements AdRequest {
    public final boolean coldLaunch;

    public final ViewGroup container;

    public SplashAdLoader(FrameLayout container, boolean coldLaunch) {
        super();
        this.coldLaunch = coldLaunch;
        this.container = container;
    }

    @Override // ad.init.AdRequest
    public final Object loadAd(Activity activity, Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        // A new UUID per call separates the log lines and reports of overlapping loads.
        String requestId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(requestId, "toString(...)");
        FeedbackLogs.info("CJAdSdk.AdLoad.Splash", "SplashAd start to load requestId ".concat(requestId));
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        SplashAdRequest adRequest = new SplashAdRequest(this, activity, adNative, requestId, safeContinuation);
        ViewGroup viewGroup = this.container;
        // Posting queues the request on the container's message queue instead of running it inside
        // this call.
        viewGroup.post(adRequest);
        // getOrThrow returns the suspended marker until the listener resumes, so the coroutine
        // waits here for the ad result.
        return safeContinuation.getOrThrow();
    }
}
