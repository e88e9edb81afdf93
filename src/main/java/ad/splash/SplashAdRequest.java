/*
 * Runs once from the container's queue to size and send a single splash ad request, then gives the
 * SDK a listener that resumes the waiting load. The size comes from the container, or from the
 * screen for a dimension the container reports as zero. A fallback height is adjusted for the
 * navigation and status bars, depending on the fullScreenFlag feature flag. The final size goes to
 * the SDK both in density-independent units for the express view and in pixels for the image.
 */
package ad.splash;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;

import ad.init.AdSdkInitializer;

import app.feedback.FeatureFlags;
import app.feedback.ScreenMetrics;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.lang.reflect.Field;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdRequest implements Runnable {
    public final SplashAdLoader loader;
    public final Activity activity;
    public final TTAdNative adNative;
    public final String requestId;
    public final Continuation continuation;

    public SplashAdRequest(SplashAdLoader splashAdLoader, Activity activity, TTAdNative adNative, String requestId, SafeContinuation safeContinuation) {
        this.loader = splashAdLoader;
        this.activity = activity;
        this.adNative = adNative;
        this.requestId = requestId;
        this.continuation = safeContinuation;
    }

    @Override
    public final void run() {
        int statusBarHeight;
        SplashAdLoader loader = this.loader;
        int width = loader.container.getWidth();
        int height = loader.container.getHeight();
        Context context = this.activity;
        // Fall back to the screen size when the container has not been measured yet.
        if (width == 0) {
            float density = ScreenMetrics.density;
            Intrinsics.checkNotNullParameter(context, "context");
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
            width = displayMetrics.widthPixels;
        }
        // Only a fallback height gets bar adjustments; a measured container height is used as it
        // is.
        if (height == 0) {
            float density = ScreenMetrics.density;
            Intrinsics.checkNotNullParameter(context, "context");
            DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics2, "getDisplayMetrics(...)");
            height = displayMetrics2.heightPixels;
            // With the flag on and the system setting force_fsg_nav_bar non-zero, the navigation
            // bar height is added; if that resource is not found, -1 is added instead.
            if ((Boolean) FeatureFlags.fullScreenFlag.get() && Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) != 0) {
                int identifier = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                height += identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : -1;
            }
            // The same flag chooses between the public android status_bar_height resource and a
            // reflective lookup of the internal one.
            if (((Boolean) FeatureFlags.fullScreenFlag.get()).booleanValue()) {
                int identifier2 = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                statusBarHeight = identifier2 > 0 ? context.getResources().getDimensionPixelSize(identifier2) : 0;
            } else {
                // Read the status bar height from the internal dimension resources.
                try {
                    Class<?> cls = Class.forName("com.android.internal.R$dimen");
                    Object newInstance = cls.getDeclaredConstructor().newInstance();
                    Field field = cls.getField("status_bar_height");
                    // The field holds a resource id, taken from its string form and resolved to
                    // pixels; any exception in the lookup is caught and leaves the status bar
                    // height at 0.
                    int parseInt = Integer.parseInt(String.valueOf(field != null ? field.get(newInstance) : null));
                    statusBarHeight = parseInt > 0 ? context.getResources().getDimensionPixelSize(parseInt) : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    statusBarHeight = 0;
                }
            }
            height += statusBarHeight;
        }
        float widthPx = width;
        float heightPx = height;
        float density = ScreenMetrics.density;
        // Express size is rounded to dp, for example 1080 px at density 2.75 gives 392.7 + 0.5,
        // truncated to 393. Image size stays in pixels. The mediation slot turns on the shake
        // button and bid notification, turns off preload, and plays unmuted at full volume.
        AdSlot build = new AdSlot.Builder().setCodeId(AdSdkInitializer.getAdConfig().splashPosition.codeId).setExpressViewAcceptedSize((int) ((widthPx / density) + 0.5f), (int) ((heightPx / density) + 0.5f)).setImageAcceptedSize(width, height).setMediationAdSlot(new MediationAdSlot.Builder().setSplashShakeButton(true).setSplashPreLoad(false).setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        String requestId = this.requestId;
        // The listener shares this request's id, loader and continuation, so its callbacks end the
        // suspended loadAd.
        SplashLoadListener splashLoadListener = new SplashLoadListener(requestId, loader, this.continuation);
        // 3500 is passed as the SDK's load timeout, in milliseconds.
        this.adNative.loadSplashAd(build, splashLoadListener, 3500);
    }
}
