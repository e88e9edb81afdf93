/*
 * Routes callbacks from ad SDKs, and a few unrelated helper jobs, through one class whose role is
 * fixed by the integer kind and whose working object is target. The ad listener methods read a
 * loader or ad wrapper from target and pass each event to its mediation Caller as a numeric event
 * code, with results packed into a MediationValueSetBuilder value set. Other kinds give target a
 * different role: a string map that round-trips through JSON, a stack of pending tasks to cancel,
 * picker options for building a date picker, a buffer pool for writing streams to files, or a
 * window-insets holder. The constructors pick the target for each kind, and every method casts
 * target to the type it expects. Calling a method on a handle whose target has another type
 * therefore throws ClassCastException.
 */
package app.ks.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.jsddx.angelmap.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.util.AdError;

import ads.adapter.AdInfoProvider;
import ads.adapter.AdResultHolder;
import ads.adapter.NativeAdAdapter;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import callback.DateCallback;
import callback.ViewClickListener;
import common.ErrorReporter;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import gdt.ExpressAd;
import gdt.FeedAd;
import gdt.FeedAdListener;
import gdt.FeedLoader;
import gdt.FullScreenVideoAd;
import gdt.FullScreenVideoLoader;
import gdt.InterstitialAd;
import gdt.InterstitialLoader;
import gdt.NativeAd;
import gdt.NativeAdListener;
import gdt.NativeLoader;
import gdt.RewardVideoAd;
import gdt.RewardVideoLoader;
import gdt.SplashAdWrapper;
import gdt.SplashLoader;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator.PoolableDigestContainer;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import mediation.AdLog;
import mediation.MediationCallback;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.WheelTime;
import com.bigkoo.pickerview.view.TimePickerView;
import pool.Factory;
import streams.StreamLoader;
import task.PendingTask;
import ui.InsetsHolder;
import com.contrarywind.view.WheelView.DividerType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.json.JSONArray;

/**
 * Many listener interfaces share one object, so a callback may be reached through any interface.
 * Some methods never read kind and always cast target to one type: RewardVideoLoader for the
 * reward callbacks, SplashLoader for dismiss and zoom-out, InsetsHolder for insets, ArrayPool for
 * encode, KsNativeAdWrapper for the video reports and Map for toJson. Other methods switch on
 * kind, and their default branch differs from method to method: splash in onADClicked but
 * interstitial in onADClosed. Check each switch before adding a kind.
 */
public final class NativeAdHandle implements
        IMediationCustomizeVideo,
        NativeADEventListener,
        UnifiedBannerADListener,
        NativeExpressMediaListener,
        NativeADUnifiedListener,
        UnifiedInterstitialADListener,
        RewardVideoADListener,
        SplashADZoomOutListener,
        MediationCallback, Factory, DataCallback, ModelLoaderFactory, Encoder, RequestManagerTreeNode,
        OnApplyWindowInsetsListener {
    // selects which role this instance plays; every callback dispatches on it
    public final int kind;
    /**
     * Set once in a constructor and never reassigned; its runtime type must match whatever the
     * methods called for this kind cast it to.
     */
    public final Object target;

    /**
     * Accepts only strings that begin with "data:image" and whose part before the first comma ends
     * in ";base64". For "data:image/png;base64,XXXX" the metadata is "data:image/png;base64" and
     * everything after the comma goes to the decoder. A null argument throws NullPointerException
     * at the first check.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // Only the first comma splits the URL, so any later comma stays in the payload handed to
        // Base64.
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        String metadata = dataUrl.substring(0, commaIndex);
        // A plain "data:image/png,..." URL with no base64 marker is rejected here rather than read
        // as raw text.
        if (!metadata.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // The whole payload is decoded into memory at once, so the returned stream has no I/O of
        // its own and does not need to be closed by the caller.
        byte[] buff = Base64.decode(dataUrl.substring(commaIndex + 1), Base64.DEFAULT);
        return new ByteArrayInputStream(buff);
    }

    /**
     * Serializes the key/value map as a JSON array of [key, value] pairs.
     */
    public final String toJson() {
        // The cast inside the try means a target that is not a Map is also caught below, so this
        // method reports and returns instead of throwing.
        try {
            JSONArray array = new JSONArray();
            // Entries come out in the map's iteration order; with the LinkedHashMap set by the
            // constructors this is insertion order. For example, putting "a"→"1" then "b"→"2"
            // gives [["a","1"],["b","2"]].
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) target).entrySet()) {
                JSONArray pair = new JSONArray();
                pair.put(entry.getKey()).put(entry.getValue());
                array.put(pair);
            }
            return array.toString();
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return new JSONArray().toString();
        }
    }

    /**
     * Kind 12 passes its AuthTask target to AuthTask.a, kind 13 stops the PayTask loading display,
     * and every other kind treats target as a Stack of PendingTask.
     */
    public final void dismiss() {
        switch (kind) {
            case 12:
                AuthTask.a((AuthTask) target);
                return;
            case 13:
                ((PayTask) target).dismissLoading();
                return;
            default:
                Stack stack = (Stack) target;
                // Each pending task is cancelled first and the stack is cleared only after the
                // loop. A second dismiss then finds it empty and does nothing.
                if (!stack.isEmpty()) {
                    Iterator iterator = stack.iterator();
                    while (iterator.hasNext()) {
                        ((PendingTask) iterator.next()).cancel();
                    }
                    stack.clear();
                }
                return;
        }
    }

    /**
     * Of the express media callbacks, only onVideoComplete and onVideoError forward anything;
     * start and pause are accepted and dropped.
     */
    @Override
    public final void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Kind 4 ignores the event. Every other kind reads target as an ExpressAd and forwards event
     * code 60005 with no value set.
     */
    @Override
    public final void onVideoComplete(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            default:
                AdLog.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
                ExpressAd expressAd = (ExpressAd) target;
                Caller caller = expressAd.caller;
                // A null caller means no mediation receiver is attached to this ad, and the event
                // is simply dropped; the same guard recurs in every forwarding method below.
                if (caller != null) {
                    caller.call(60005, null, Void.class);
                }
                break;
            case 4:
                break;
        }
    }

    /**
     * Kind 4 again ignores the event. Other kinds wrap the SDK error in a KsVideoAdapter under key
     * 50006 and send it with code 60010 on the ad's caller.
     */
    @Override
    public final void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        switch (kind) {
            default:
                AdLog.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
                ExpressAd expressAd = (ExpressAd) target;
                Caller caller = expressAd.caller;
                if (caller != null) {
                    MediationValueSetBuilder bBuilder = MediationValueSetBuilder.create();
                    bBuilder.add(50006, new KsVideoAdapter(adError, 1));
                    caller.call(60010, bBuilder.build(), Void.class);
                }
                break;
            case 4:
                break;
        }
    }

    @Override
    public final void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    /**
     * There is no kind switch: target is always read as a RewardVideoLoader. Until a load callback
     * has set loader.ad the click is dropped, and it is sent on the ad's caller, not the loader's.
     */
    @Override
    public final void onADClick() {
        AdLog.log("adn onADClick");
        if (((RewardVideoLoader) target).ad != null) {
            Caller caller = ((RewardVideoLoader) target).ad.caller;
            if (caller != null) {
                caller.call(60004, null, Void.class);
            }
        }
    }

    /**
     * Kinds 1 and 2 notify their adapters directly. Kind 3 sends code 1009 on the AdResultHolder's
     * mGMAd caller. Kinds 6 and 7 and the default (SplashLoader) send 60004 on their ad's caller,
     * so a click that arrives before the ad wrapper exists is lost.
     */
    @Override
    public final void onADClicked() {
        switch (kind) {
            default: {
                AdLog.log("onADClicked");
                SplashAdWrapper splashAd = ((SplashLoader) target).ad;
                if (splashAd != null) {
                    Caller caller = splashAd.caller;
                    if (caller != null) {
                        caller.call(60004, null, Void.class);
                    }
                }
                break;
            }
            case 1:
                ((AdInfoProvider) target).notifyOnClickAd();
                break;
            case 2:
                ((NativeAdAdapter) target).notifyOnClickAd();
                break;
            case 3: {
                // Kind 3 uses its own code family (1009, 1014, 1008, 1016) on mGMAd, in place of
                // the 600xx codes used by the loader kinds.
                Caller caller = ((AdResultHolder) target).mGMAd;
                if (caller != null) {
                    caller.call(1009, null, Void.class);
                }
                break;
            }
            case 6: {
                AdLog.log("onADClicked");
                FullScreenVideoAd fullScreenAd = ((FullScreenVideoLoader) target).ad;
                if (fullScreenAd != null) {
                    Caller caller = fullScreenAd.caller;
                    if (caller != null) {
                        caller.call(60004, null, Void.class);
                    }
                }
                break;
            }
            case 7: {
                AdLog.log("onADClicked");
                InterstitialAd interstitialAd = ((InterstitialLoader) target).ad;
                if (interstitialAd != null) {
                    Caller caller = interstitialAd.caller;
                    if (caller != null) {
                        caller.call(60004, null, Void.class);
                    }
                }
                break;
            }
        }
    }

    /**
     * Reward-video close: code 60006 on the reward ad's caller, and only after the ad wrapper has
     * been created by a load callback.
     */
    @Override
    public final void onADClose() {
        AdLog.log("adn onADClose");
        if (((RewardVideoLoader) target).ad != null) {
            Caller caller = ((RewardVideoLoader) target).ad.caller;
            if (caller != null) {
                caller.call(60006, null, Void.class);
            }
        }
    }

    /**
     * Here the default branch is the interstitial loader, not the splash loader as in onADClicked
     * and onADExposure. Kind 3 sends 1014 and kind 6 sends 60006, the same code as the
     * interstitial.
     */
    @Override
    public final void onADClosed() {
        switch (kind) {
            default: {
                AdLog.log("onADClose");
                InterstitialAd interstitialAd = ((InterstitialLoader) target).ad;
                if (interstitialAd != null) {
                    Caller caller = interstitialAd.caller;
                    if (caller != null) {
                        caller.call(60006, null, Void.class);
                    }
                }
                break;
            }
            case 3: {
                Caller caller = ((AdResultHolder) target).mGMAd;
                if (caller != null) {
                    caller.call(1014, null, Void.class);
                }
                break;
            }
            case 6: {
                AdLog.log("onADClose");
                FullScreenVideoAd fullScreenAd = ((FullScreenVideoLoader) target).ad;
                if (fullScreenAd != null) {
                    Caller caller = fullScreenAd.caller;
                    if (caller != null) {
                        caller.call(60006, null, Void.class);
                    }
                }
                break;
            }
        }
    }

    /**
     * Exposure uses code 60009 for splash (default), full-screen (6) and interstitial (7), and
     * 1008 on mGMAd for kind 3. Each loader branch needs its ad wrapper to exist already.
     */
    @Override
    public final void onADExposure() {
        switch (kind) {
            default: {
                AdLog.log("onADExposure");
                SplashAdWrapper splashAd = ((SplashLoader) target).ad;
                if (splashAd != null) {
                    Caller caller = splashAd.caller;
                    if (caller != null) {
                        caller.call(60009, null, Void.class);
                    }
                }
                break;
            }
            case 3: {
                Caller caller = ((AdResultHolder) target).mGMAd;
                if (caller != null) {
                    caller.call(1008, null, Void.class);
                }
                break;
            }
            case 6: {
                AdLog.log("onADExposure");
                FullScreenVideoAd fullScreenAd = ((FullScreenVideoLoader) target).ad;
                if (fullScreenAd != null) {
                    Caller caller = fullScreenAd.caller;
                    if (caller != null) {
                        caller.call(60009, null, Void.class);
                    }
                }
                break;
            }
            case 7: {
                AdLog.log("onADExposure");
                InterstitialAd interstitialAd = ((InterstitialLoader) target).ad;
                if (interstitialAd != null) {
                    Caller caller = interstitialAd.caller;
                    if (caller != null) {
                        caller.call(60009, null, Void.class);
                    }
                }
                break;
            }
        }
    }

    /**
     * Part of the listener contract only; nothing is forwarded.
     */
    @Override
    public final void onADExpose() {
    }

    /**
     * Default is interstitial (code 60012), kind 3 sends 1016 on mGMAd, and kind 6 deliberately
     * drops the event.
     */
    @Override
    public final void onADLeftApplication() {
        switch (kind) {
            default: {
                AdLog.log("onADLeftApplication");
                InterstitialAd interstitialAd = ((InterstitialLoader) target).ad;
                // 点击跳转到第三方应用后回调
                if (interstitialAd != null) {
                    Caller caller = interstitialAd.caller;
                    if (caller != null) {
                        caller.call(60012, null, Void.class);
                    }
                }
                break;
            }
            case 3: {
                Caller caller = ((AdResultHolder) target).mGMAd;
                if (caller != null) {
                    caller.call(1016, null, Void.class);
                }
                break;
            }
            case 6:
                break;
        }
    }

    /**
     * Only the interstitial default forwards an open, as code 60011; full-screen kind 6 ignores
     * it.
     */
    @Override
    public final void onADOpened() {
        switch (kind) {
            default: {
                AdLog.log("onADOpened");
                InterstitialAd interstitialAd = ((InterstitialLoader) target).ad;
                if (interstitialAd != null) {
                    Caller caller = interstitialAd.caller;
                    if (caller != null) {
                        caller.call(60011, null, Void.class);
                    }
                }
                break;
            }
            case 6:
                break;
        }
    }

    /**
     * This is where the interstitial and full-screen ad wrappers are created, which later click,
     * exposure and close callbacks depend on. Kind 3 instead reports bidding data and success to
     * its adapter exactly once.
     */
    @Override
    public final void onADReceive() {
        switch (kind) {
            default: {
                AdLog.log("adn onADReceive");
                InterstitialLoader interstitialLoader = (InterstitialLoader) target;
                // When the loader has no caller, no wrapper is built either, and later
                // interstitial callbacks that look up loader.ad find null and drop their events.
                if (interstitialLoader.caller != null) {
                    MediationValueSetBuilder bBuilder = MediationValueSetBuilder.create();
                    // The wrapper is created once and kept on the loader, so a repeated receive
                    // callback sends the same InterstitialAd object again instead of a new one.
                    if (interstitialLoader.ad == null) {
                        UnifiedInterstitialAD interstitialAD = interstitialLoader.interstitialAd;
                        InterstitialAd interstitialAd = new InterstitialAd();
                        interstitialAd.interstitialAd = interstitialAD;
                        interstitialLoader.ad = interstitialAd;
                    }
                    bBuilder.add(50005, interstitialLoader.ad);
                    // Load results use a null type argument, whereas per-ad events elsewhere pass
                    // Void.class.
                    interstitialLoader.caller.call(60008, bBuilder.build(), null);
                }
                break;
            }
            case 3: {
                AdResultHolder adResultHolder = (AdResultHolder) target;
                // callbackDone is shared with onNoAD, so whichever of success or failure arrives
                // first is the only one reported to the adapter.
                if (!adResultHolder.callbackDone) {
                    adResultHolder.callbackDone = true;
                    if (adResultHolder.bannerView != null) {
                        // Client bidding reports a numeric price and multi-bidding reports a
                        // level; an adapter doing neither gets no price. A banner ECPM of 150
                        // becomes 150.0, while 0 or a negative value such as -1 becomes 0.0.
                        if (((AdResultHolder) target).loader.adapter.isClientBidding()) {
                            int ecpm = ((AdResultHolder) target).bannerView.getECPM();
                            ((AdResultHolder) target).setCpm(ecpm > 0 ? ecpm : 0.0d);
                        } else if (((AdResultHolder) target).loader.adapter.isMultiBidding()) {
                            ((AdResultHolder) target).setCpmLevel(((AdResultHolder) target).bannerView.getECPMLevel());
                        }
                    }
                    adResultHolder = (AdResultHolder) target;
                    // Success is reported even when bannerView is null; only the price step is
                    // skipped in that case.
                    adResultHolder.loader.adapter.notifyAdSuccess(adResultHolder, adResultHolder.mGMAd);
                }
                break;
            }
            case 6: {
                AdLog.log("adn onADReceive");
                FullScreenVideoLoader fullScreenLoader = (FullScreenVideoLoader) target;
                if (fullScreenLoader.caller != null) {
                    MediationValueSetBuilder bBuilder = MediationValueSetBuilder.create();
                    // ensureAd() is called before ad is read, so the value set under key 50005
                    // carries whatever the loader prepared there.
                    fullScreenLoader.ensureAd();
                    bBuilder.add(50005, fullScreenLoader.ad);
                    fullScreenLoader.caller.call(60008, bBuilder.build(), null);
                }
                break;
            }
        }
    }

    /**
     * Kind 1 goes to AdInfoProvider. Every other kind, not only kind 2, is treated as a
     * NativeAdAdapter, so a new kind reaching this callback must have such a target.
     */
    @Override
    public final void onADExposed() {
        switch (kind) {
            default:
                ((NativeAdAdapter) target).notifyOnShowAd();
                break;
            case 1:
                ((AdInfoProvider) target).notifyOnShowAd();
                break;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // insetsSpec.types() is used as the inset-type mask passed to getInsets; a missing spec
        // counts as mask 0.
        int statusBarsStatus =
                ((InsetsHolder) target).insetsSpec != null ? ((InsetsHolder) target).insetsSpec.types() : 0;
        // With a non-zero mask the view is padded by exactly those insets, for example a top
        // padding equal to the status bar height. With mask 0 any padding from an earlier pass is
        // removed.
        if (statusBarsStatus != 0) {
            Insets in = insets.getInsets(statusBarsStatus);
            view.setPadding(in.left, in.top, in.right, in.bottom);
        } else {
            view.setPadding(0, 0, 0, 0);
        }
        // The insets are returned unchanged rather than consumed, so child views still receive
        // them.
        return insets;
    }

    /**
     * Present, tick, status-change and render callbacks are accepted but produce no mediation
     * event.
     */
    @Override
    public final void onADPresent() {
    }

    @Override
    public final void onADTick(long millisUntilFinished) {
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onRenderFail() {
    }

    @Override
    public final void onRenderSuccess() {
    }

    /**
     * Splash-only: target is always read as a SplashLoader, and the dismissal is sent as 60013 on
     * the splash wrapper's caller.
     */
    @Override
    public final void onADDismissed() {
        AdLog.log("onADDismissed");
        if (((SplashLoader) target).ad != null) {
            Caller caller = ((SplashLoader) target).ad.caller;
            if (caller != null) {
                caller.call(60013, null, Void.class);
            }
        }
    }

    /**
     * Zoom-out start sends 60015 and the zoom-out finish below sends 60014; both need the wrapper
     * created in onADLoaded(long).
     */
    @Override
    public final void onZoomOut() {
        AdLog.log("onZoomOut");
        if (((SplashLoader) target).ad != null) {
            Caller caller = ((SplashLoader) target).ad.caller;
            if (caller != null) {
                caller.call(60015, null, Void.class);
            }
        }
    }

    @Override
    public final void onZoomOutPlayFinish() {
        AdLog.log("onZoomOutPlayFinish");
        if (((SplashLoader) target).ad != null) {
            Caller caller = ((SplashLoader) target).ad.caller;
            if (caller != null) {
                caller.call(60014, null, Void.class);
            }
        }
    }

    /**
     * Reward-video load success: target is read as a RewardVideoLoader and the ad from ensureAd()
     * is sent under key 50005 with code 60000 on the loader's caller.
     */
    @Override
    public final void onADLoad() {
        AdLog.log("adn onADLoad");
        if (((RewardVideoLoader) target).caller != null) {
            MediationValueSetBuilder bBuilder = MediationValueSetBuilder.create();
            ((RewardVideoLoader) target).ensureAd();
            bBuilder.add(50005, ((RewardVideoLoader) target).ad);
            ((RewardVideoLoader) target).caller.call(60000, bBuilder.build(), null);
        }
    }

    @Override
    public final void onADLoaded(long expireTimestamp) {
        // Splash load success also serves as the point where the splash wrapper is created.
        AdLog.log("onADLoaded expireTimestamp = " + expireTimestamp);
        SplashLoader splashLoader = (SplashLoader) target;
        if (splashLoader.caller != null) {
            MediationValueSetBuilder bBuilder = MediationValueSetBuilder.create();
            // The wrapper keeps both the SDK splash object and a back-reference to its loader, and
            // is built only once per loader.
            if (splashLoader.ad == null) {
                SplashAD splashAD = splashLoader.splashAd;
                SplashAdWrapper splashAd = new SplashAdWrapper();
                splashAd.splashAd = splashAD;
                splashAd.loader = splashLoader;
                splashLoader.ad = splashAd;
            }
            bBuilder.add(50005, splashLoader.ad);
            // The SDK's expiry timestamp is passed through unchanged under key 50012 next to the
            // ad.
            bBuilder.add(50012, expireTimestamp);
            splashLoader.caller.call(60000, bBuilder.build(), null);
        }
    }

    /**
     * Reward (default) and full-screen (6) send video-cached as 60003 on the loader's caller,
     * after ensureAd(); interstitial kind 7 ignores it.
     */
    @Override
    public final void onVideoCached() {
        switch (kind) {
            default: {
                AdLog.log("adn onVideoCached");
                RewardVideoLoader rewardLoader = (RewardVideoLoader) target;
                if (rewardLoader.caller != null) {
                    MediationValueSetBuilder bBuilder = MediationValueSetBuilder.create();
                    rewardLoader.ensureAd();
                    bBuilder.add(50005, rewardLoader.ad);
                    rewardLoader.caller.call(60003, bBuilder.build(), null);
                }
                break;
            }
            case 6: {
                AdLog.log("adn onVideoCached");
                FullScreenVideoLoader fullScreenLoader = (FullScreenVideoLoader) target;
                if (fullScreenLoader.caller != null) {
                    MediationValueSetBuilder bBuilder = MediationValueSetBuilder.create();
                    fullScreenLoader.ensureAd();
                    bBuilder.add(50005, fullScreenLoader.ad);
                    fullScreenLoader.caller.call(60003, bBuilder.build(), null);
                }
                break;
            }
            case 7:
                break;
        }
    }

    // 激励视频广告加载失败
    @Override
    public final void onError(AdError adError) {
        // Load failure is sent on the loader's caller as 60001, since no ad wrapper may exist yet;
        // the SDK error is wrapped in a KsVideoAdapter under key 50006.
        AdLog.log("adnOnError adError = " + adError);
        RewardVideoLoader rewardLoader = (RewardVideoLoader) target;
        if (rewardLoader.caller != null) {
            MediationValueSetBuilder bBuilder = MediationValueSetBuilder.create();
            bBuilder.add(50006, new KsVideoAdapter(adError, 1));
            rewardLoader.caller.call(60001, bBuilder.build(), null);
        }
    }

    @Override
    public final void onVideoComplete() {
        // Sends the same code 60005 as the express onVideoComplete, but on the reward ad's caller.
        AdLog.log("adn onVideoComplete");
        if (((RewardVideoLoader) target).ad != null) {
            Caller caller = ((RewardVideoLoader) target).ad.caller;
            if (caller != null) {
                caller.call(60005, null, Void.class);
            }
        }
    }

    @Override
    public final void onReward(Map map) {
        androidx.room.MergedStatics.E("adn onReward map = ", map);
        // The reward map is forwarded as received under key 50010 with code 60007; nothing is sent
        // before the ad wrapper exists.
        if (((RewardVideoLoader) target).ad != null) {
            RewardVideoAd rewardAd = ((RewardVideoLoader) target).ad;
            if (rewardAd.caller != null) {
                MediationValueSetBuilder bBuilder = MediationValueSetBuilder.create();
                bBuilder.add(50010, map);
                rewardAd.caller.call(60007, bBuilder.build(), Void.class);
            }
        }
    }

    @Override
    public final void onADShow() {
        // Reward-video show is reported as 60002 on the ad's caller.
        AdLog.log("adn onADShow");
        if (((RewardVideoLoader) target).ad != null) {
            Caller caller = ((RewardVideoLoader) target).ad.caller;
            if (caller != null) {
                caller.call(60002, null, Void.class);
            }
        }
    }

    /**
     * Errors arriving through this callback are not forwarded; load failures reach the caller
     * through onError and onNoAD instead.
     */
    @Override
    public final void onADError(AdError adError) {
    }

    @Override
    public final String getVideoUrl() {
        // No video URL is supplied to the mediation layer.
        return null;
    }

    @Override
    public final boolean isSupportZoomOut() {
        // Always reports zoom-out support, which is what allows onZoomOut and onZoomOutPlayFinish
        // to be reached.
        return true;
    }

    /**
     * Kind 5 wraps each item in a NativeAd for a NativeLoader and every other kind wraps it in a
     * FeedAd for a FeedLoader. Both send the list under key 50015 with code 60000.
     */
    @Override
    public final void onADLoaded(List list) {
        switch (kind) {
            default: {
                AdLog.log(
                        new StringBuilder().append("onADLoaded native list = ").append(list).append(" list" +
                                ".size = ").append(list != null ? list.size() : 0).toString());
                FeedLoader feedLoader = (FeedLoader) target;
                // A null list sends nothing at all, though the log line above still prints size 0.
                // An empty list is still sent, as an empty ArrayList.
                if (feedLoader.caller != null && list != null) {
                    MediationValueSetBuilder bBuilder = MediationValueSetBuilder.create();
                    ArrayList arrayList = new ArrayList(list.size());
                    // Items keep their SDK order; three loaded items give three wrappers at
                    // positions 0 to 2. An item that is not NativeUnifiedADData throws
                    // ClassCastException here.
                    for (Object item : list) {
                        FeedAd feedAd = new FeedAd();
                        // Each wrapper starts as not shown and gets a listener bound to that same
                        // wrapper, so events from one item never reach another.
                        feedAd.shown = false;
                        feedAd.listener = new FeedAdListener(feedAd);
                        feedAd.data = (NativeUnifiedADData) item;
                        arrayList.add(feedAd);
                    }
                    bBuilder.add(50015, arrayList);
                    feedLoader.caller.call(60000, bBuilder.build(), null);
                }
                break;
            }
            case 5: {
                AdLog.log(new StringBuilder().append("onADLoaded native list = ").append(list).append(" " +
                        "list.size = ").append(list != null ? list.size() : 0).toString());
                NativeLoader nativeLoader = (NativeLoader) target;
                if (nativeLoader.caller != null && list != null) {
                    MediationValueSetBuilder bBuilder = MediationValueSetBuilder.create();
                    ArrayList arrayList = new ArrayList(list.size());
                    for (Object item : list) {
                        NativeAd nativeAd = new NativeAd();
                        nativeAd.shown = false;
                        nativeAd.listener = new NativeAdListener(nativeAd);
                        nativeAd.data = (NativeUnifiedADData) item;
                        arrayList.add(nativeAd);
                    }
                    bBuilder.add(50015, arrayList);
                    nativeLoader.caller.call(60000, bBuilder.build(), null);
                }
                break;
            }
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        // Failure handling for splash (default), kinds 5, 6 and 7, which send 60001 with the
        // wrapped error, kind 3, which reports once through the adapter, and kind 9, which
        // delegates to FeedLoader.notifyNoAd.
        switch (kind) {
            default: {
                AdLog.log("onNoAD adError = " + adError);
                SplashLoader splashLoader = (SplashLoader) target;
                if (splashLoader.caller != null) {
                    MediationValueSetBuilder bBuilder = MediationValueSetBuilder.create();
                    bBuilder.add(50006, new KsVideoAdapter(adError, 1));
                    splashLoader.caller.call(60001, bBuilder.build(), null);
                }
                break;
            }
            case 3: {
                AdResultHolder adResultHolder = (AdResultHolder) target;
                if (!adResultHolder.callbackDone) {
                    adResultHolder.callbackDone = true;
                    // A null adError is reported as code -1 with a fixed fallback message, so
                    // notifyAdFailed never receives a null error.
                    adResultHolder.loader.adapter.notifyAdFailed(adError != null ? adError.getErrorCode() : -1,
                            adError != null ? adError.getErrorMsg() : "位置错误");
                }
                break;
            }
            case 5: {
                AdLog.log("onNoAD adError = " + adError);
                NativeLoader nativeLoader = (NativeLoader) target;
                if (nativeLoader.caller != null) {
                    MediationValueSetBuilder bBuilder = MediationValueSetBuilder.create();
                    bBuilder.add(50006, new KsVideoAdapter(adError, 1));
                    nativeLoader.caller.call(60001, bBuilder.build(), null);
                }
                break;
            }
            case 6: {
                AdLog.log("adnOnError adError = " + adError);
                FullScreenVideoLoader fullScreenLoader = (FullScreenVideoLoader) target;
                if (fullScreenLoader.caller != null) {
                    MediationValueSetBuilder bBuilder = MediationValueSetBuilder.create();
                    bBuilder.add(50006, new KsVideoAdapter(adError, 1));
                    fullScreenLoader.caller.call(60001, bBuilder.build(), null);
                }
                break;
            }
            case 7: {
                AdLog.log("adnOnError adError = " + adError);
                InterstitialLoader interstitialLoader = (InterstitialLoader) target;
                if (interstitialLoader.caller != null) {
                    MediationValueSetBuilder bBuilder = MediationValueSetBuilder.create();
                    bBuilder.add(50006, new KsVideoAdapter(adError, 1));
                    interstitialLoader.caller.call(60001, bBuilder.build(), null);
                }
                break;
            }
            case 9:
                AdLog.log("onNoAD adError = " + adError);
                FeedLoader.notifyNoAd((FeedLoader) target, adError);
                break;
        }
    }

    @Override
    public final String toString() {
        // For kinds 27 and 28 the fragment's own toString is appended after the default identity
        // string; other kinds keep the plain Object form.
        switch (kind) {
            case 27:
                return super.toString() + "{fragment=" + ((RequestManagerFragment) target) + "}";
            case 28:
                return super.toString() + "{fragment=" +
                        ((SupportRequestManagerFragment) target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Builds, but does not show, a TimePickerView from the PickerOptions in target (kind 16). Step
     * order matters: root view and container come first, then the button bar or custom layout,
     * then the WheelTime, the range checks and initialisation, and finally the per-wheel styling.
     */
    public final TimePickerView buildPickerView() {
        PickerOptions options = (PickerOptions) target;
        Context context = options.context;
        TimePickerView pV = new TimePickerView(context);
        pV.options = options;
        Context context2 = options.context;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        LayoutInflater from = LayoutInflater.from(context);
        PickerOptions dialogOptions = pV.options;
        // With no decor view configured, the context must be an Activity, otherwise this cast
        // throws ClassCastException. The window's decor view is stored back into the shared
        // options.
        if (dialogOptions.decorView == null) {
            dialogOptions.decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
        // Inflated against the decor view only for layout parameters (attach is false); the picker
        // is not added to the window here.
        pV.rootView = (ViewGroup) from.inflate(R.layout.layout_basepickerview, pV.options.decorView, false);
        pV.rootView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        pV.contentContainer = (ViewGroup) pV.rootView.findViewById(R.id.content_container);
        pV.contentContainer.setLayoutParams(layoutParams);
        View rootView = pV.rootView;
        // The root must be focusable in touch mode for the back-key listener to receive key
        // events.
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener(pV.onKeyBackListener);
        pV.inAnim = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_in_bottom);
        pV.outAnim = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_out_bottom);
        ViewClickListener viewClickListener = pV.options.customListener;
        // Without a custom listener the default layout with title, top bar and two buttons is
        // inflated, and the color and size settings below apply only to that layout.
        if (viewClickListener == null) {
            LayoutInflater.from(context2).inflate(R.layout.pickerview_time, pV.contentContainer);
            TextView tvTitle = (TextView) pV.contentContainer.findViewById(R.id.tvTitle);
            RelativeLayout rvTopBar = (RelativeLayout) pV.contentContainer.findViewById(R.id.rv_topbar);
            Button btnSubmit = (Button) pV.contentContainer.findViewById(R.id.btnSubmit);
            Button btnCancel = (Button) pV.contentContainer.findViewById(R.id.btnCancel);
            btnSubmit.setTag("submit");
            btnCancel.setTag("cancel");
            // Both buttons share pV as their click listener; the "submit" and "cancel" tags set
            // above are the only thing here that tells them apart.
            btnSubmit.setOnClickListener(pV);
            btnCancel.setOnClickListener(pV);
            // TextUtils.isEmpty(null) is true, so each button gets its default string resource and
            // the title becomes an empty string.
            btnSubmit.setText(TextUtils.isEmpty(null) ?
                    context2.getResources().getString(R.string.pickerview_submit) :
                    null);
            btnCancel.setText(TextUtils.isEmpty(null) ?
                    context2.getResources().getString(R.string.pickerview_cancel) :
                    null);
            tvTitle.setText(TextUtils.isEmpty(null) ?
                    "" :
                    null);
            btnSubmit.setTextColor(-16417281); // 确定文字颜色
            btnCancel.setTextColor(-16417281); // 取消按钮文字颜色
            tvTitle.setTextColor(-16777216); // 标题颜色
            rvTopBar.setBackgroundColor(-657931); // 标题栏背景颜色
            btnSubmit.setTextSize(17); // 确定按钮字体大小
            btnCancel.setTextSize(17); // 取消按钮字体大小
            tvTitle.setTextSize(18); // 标题字体大小
        } else {
            // LayoutInflater.inflate with a non-null root attaches the layout and returns that
            // root, so customLayout receives the content container, not the inflated child.
            viewClickListener.customLayout(LayoutInflater.from(context2).
                    inflate(pV.options.layoutRes, pV.contentContainer));
        }

        // Both the default and any custom layout must contain R.id.timepicker; otherwise this
        // lookup returns null and the next line throws.
        LinearLayout timePickerView = (LinearLayout) pV.contentContainer.findViewById(R.id.timepicker);
        timePickerView.setBackgroundColor(-1);
        // read only so that the wheel class's static state is initialised
        Object dateFormat = WheelTime.dateFormat;
        PickerOptions wheelOptions = pV.options;
        boolean[] type = wheelOptions.type;
        int textSize = wheelOptions.textSize;
        // The wheels start with a fixed range of years 1900–2100, months 1–12 and days 1–31 before
        // initRange applies the options' dates.
        WheelTime timeWheels = new WheelTime();
        timeWheels.startYear = 1900;
        timeWheels.endYear = 2100;
        timeWheels.startMonth = 1;
        timeWheels.endMonth = 12;
        timeWheels.startDay = 1;
        timeWheels.endDay = 31;
        timeWheels.view = timePickerView;
        timeWheels.type = type;
        timeWheels.gravity = 17;
        timeWheels.textSize = textSize;
        pV.wheelTime = timeWheels;
        timeWheels.lunar = false;

        // Every branch calls initRange; the branches differ only in which check runs first. get(1)
        // reads Calendar.YEAR. For example, a start date in 2020 with an end date in 2019 throws,
        // while a start date alone in 1899 fails the 1900 check.
        if (wheelOptions.startDate != null && wheelOptions.endDate != null) {
            if (wheelOptions.startDate.getTimeInMillis() > pV.options.endDate.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can't be later than endDate");
            }
            pV.initRange();
        } else if (wheelOptions.startDate != null) {
            if (wheelOptions.startDate.get(1) < 1900) {
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            }
            pV.initRange();
        } else if (wheelOptions.endDate != null) {
            if (wheelOptions.endDate.get(1) > 2100) {
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            }
            pV.initRange();
        } else {
            pV.initRange();
        }
        // initTime runs after the range is set, whichever branch was taken.
        pV.initTime();
        WheelTime labelWheels = pV.wheelTime;
        // lunar was cleared above, so this branch sets the localized year, month, day, hour,
        // minute and second labels.
        if (!labelWheels.lunar) {
            labelWheels.wvYear.setLabel(labelWheels.view.getContext().getString(R.string.pickerview_year));
            labelWheels.wvMonth.setLabel(labelWheels.view.getContext().getString(R.string.pickerview_month));
            labelWheels.wvDay.setLabel(labelWheels.view.getContext().getString(R.string.pickerview_day));
            labelWheels.wvHours.setLabel(labelWheels.view.getContext().getString(R.string.pickerview_hours));
            labelWheels.wvMinutes.setLabel(labelWheels.view.getContext().getString(R.string.pickerview_minutes));
            labelWheels.wvSeconds.setLabel(labelWheels.view.getContext().getString(R.string.pickerview_seconds));
        }
        WheelTime offsetWheels = pV.wheelTime;
        // From here on each option is copied to all six wheels in turn: text offset, visible item
        // count, gradient, cyclic mode, divider color and type, line spacing and the two text
        // colors.
        offsetWheels.wvYear.setTextXOffset(0);
        offsetWheels.wvMonth.setTextXOffset(0);
        offsetWheels.wvDay.setTextXOffset(0);
        offsetWheels.wvHours.setTextXOffset(0);
        offsetWheels.wvMinutes.setTextXOffset(0);
        offsetWheels.wvSeconds.setTextXOffset(0);
        WheelTime countWheels = pV.wheelTime;
        int itemsVisibleCount = pV.options.itemsVisibleCount;
        countWheels.wvDay.setItemsVisibleCount(itemsVisibleCount);
        countWheels.wvMonth.setItemsVisibleCount(itemsVisibleCount);
        countWheels.wvYear.setItemsVisibleCount(itemsVisibleCount);
        countWheels.wvHours.setItemsVisibleCount(itemsVisibleCount);
        countWheels.wvMinutes.setItemsVisibleCount(itemsVisibleCount);
        countWheels.wvSeconds.setItemsVisibleCount(itemsVisibleCount);
        WheelTime gradientWheels = pV.wheelTime;
        gradientWheels.wvDay.setAlphaGradient(false);
        gradientWheels.wvMonth.setAlphaGradient(false);
        gradientWheels.wvYear.setAlphaGradient(false);
        gradientWheels.wvHours.setAlphaGradient(false);
        gradientWheels.wvMinutes.setAlphaGradient(false);
        gradientWheels.wvSeconds.setAlphaGradient(false);
        // Touches on the outermost container go to the picker's cancelable touch listener.
        if (pV.rootView != null) {
            pV.rootView.findViewById(R.id.outmost_container).setOnTouchListener(pV.onCancelableTouchListener);
        }

        WheelTime cyclicWheels = pV.wheelTime;
        cyclicWheels.wvYear.setCyclic(false);
        cyclicWheels.wvMonth.setCyclic(false);
        cyclicWheels.wvDay.setCyclic(false);
        cyclicWheels.wvHours.setCyclic(false);
        cyclicWheels.wvMinutes.setCyclic(false);
        cyclicWheels.wvSeconds.setCyclic(false);
        WheelTime dividerColorWheels = pV.wheelTime;
        int dividerColor = pV.options.dividerColor;
        dividerColorWheels.wvDay.setDividerColor(dividerColor);
        dividerColorWheels.wvMonth.setDividerColor(dividerColor);
        dividerColorWheels.wvYear.setDividerColor(dividerColor);
        dividerColorWheels.wvHours.setDividerColor(dividerColor);
        dividerColorWheels.wvMinutes.setDividerColor(dividerColor);
        dividerColorWheels.wvSeconds.setDividerColor(dividerColor);
        WheelTime dividerTypeWheels = pV.wheelTime;
        DividerType dividerType = pV.options.dividerType;
        dividerTypeWheels.wvDay.setDividerType(dividerType);
        dividerTypeWheels.wvMonth.setDividerType(dividerType);
        dividerTypeWheels.wvYear.setDividerType(dividerType);
        dividerTypeWheels.wvHours.setDividerType(dividerType);
        dividerTypeWheels.wvMinutes.setDividerType(dividerType);
        dividerTypeWheels.wvSeconds.setDividerType(dividerType);
        WheelTime spacingWheels = pV.wheelTime;
        float lineSpacingMultiplier = pV.options.lineSpacingMultiplier;
        spacingWheels.wvDay.setLineSpacingMultiplier(lineSpacingMultiplier);
        spacingWheels.wvMonth.setLineSpacingMultiplier(lineSpacingMultiplier);
        spacingWheels.wvYear.setLineSpacingMultiplier(lineSpacingMultiplier);
        spacingWheels.wvHours.setLineSpacingMultiplier(lineSpacingMultiplier);
        spacingWheels.wvMinutes.setLineSpacingMultiplier(lineSpacingMultiplier);
        spacingWheels.wvSeconds.setLineSpacingMultiplier(lineSpacingMultiplier);
        WheelTime colorOutWheels = pV.wheelTime;
        int textColorOut = pV.options.textColorOut;
        colorOutWheels.wvDay.setTextColorOut(textColorOut);
        colorOutWheels.wvMonth.setTextColorOut(textColorOut);
        colorOutWheels.wvYear.setTextColorOut(textColorOut);
        colorOutWheels.wvHours.setTextColorOut(textColorOut);
        colorOutWheels.wvMinutes.setTextColorOut(textColorOut);
        colorOutWheels.wvSeconds.setTextColorOut(textColorOut);
        WheelTime colorCenterWheels = pV.wheelTime;
        int textColorCenter = pV.options.textColorCenter;
        colorCenterWheels.wvDay.setTextColorCenter(textColorCenter);
        colorCenterWheels.wvMonth.setTextColorCenter(textColorCenter);
        colorCenterWheels.wvYear.setTextColorCenter(textColorCenter);
        colorCenterWheels.wvHours.setTextColorCenter(textColorCenter);
        colorCenterWheels.wvMinutes.setTextColorCenter(textColorCenter);
        colorCenterWheels.wvSeconds.setTextColorCenter(textColorCenter);
        WheelTime flagWheels = pV.wheelTime;
        flagWheels.wvDay.g = false;
        flagWheels.wvMonth.g = false;
        flagWheels.wvYear.g = false;
        flagWheels.wvHours.g = false;
        flagWheels.wvMinutes.g = false;
        flagWheels.wvSeconds.g = false;
        // The caller still has to show the returned view; this method only builds it.
        return pV;
    }

    /**
     * Pool factory method: each call makes a new container around a fresh SHA-256 MessageDigest,
     * and a missing algorithm is rethrown unchecked.
     */
    @Override
    public final Object create() {
        try {
            return new PoolableDigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Copies the input stream into the file through a 64 KiB buffer borrowed from the ArrayPool in
     * target. It returns true only when end of stream was reached and the first close succeeded.
     * The input stream itself is not closed here.
     */
    @Override
    public final boolean encode(Object obj, File file, Options encodeOptions) {
        InputStream inputStream = (InputStream) obj;
        byte[] buffer = (byte[]) ((ArrayPool) target).get(65536, byte[].class);
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // Each read may return fewer bytes than the buffer holds. A 150000-byte stream
                // gives reads of 65536, 65536 and 18928, then -1.
                int read = inputStream.read(buffer);
                if (read != -1) {
                    outputStream.write(buffer, 0, read);
                } else {
                    outputStream.close();
                    success = true;
                    break;
                }
            }
        } catch (IOException e) {
            // Failures are logged at debug level (3) only when that tag is loggable, and the
            // method then returns false instead of throwing.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Closing again after a successful close has no effect on a FileOutputStream; this
            // path matters when an exception left the stream open.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) target).put(buffer);
        }
        return success;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiLoaderFactory) {
        // Kind 23 builds a DataUrlLoader from its inner kind-22 handle; every other kind builds a
        // StreamLoader. Either way target must itself be a NativeAdHandle.
        switch (kind) {
            default:
                return new StreamLoader((NativeAdHandle) target);
            case 23:
                return new DataUrlLoader((NativeAdHandle) target, 1);
        }
    }

    @Override
    public final void reportVideoStart() {
        // Video start and finish are reported only when the wrapper already holds a native ad; the
        // other report callbacks below are no-ops.
        if (((KsNativeAdWrapper) target).nativeAd != null) {
            ((KsNativeAdWrapper) target).nativeAd.reportAdVideoPlayStart();
        }
    }

    @Override
    public final void reportVideoFinish() {
        if (((KsNativeAdWrapper) target).nativeAd != null) {
            ((KsNativeAdWrapper) target).nativeAd.reportAdVideoPlayEnd();
        }
    }

    @Override
    public final void reportVideoStartError(int what, int extra) {
    }

    @Override
    public final void reportVideoAutoStart() {
    }

    @Override
    public final void reportVideoContinue(long position) {
    }

    @Override
    public final void reportVideoPause(long position) {
    }

    @Override
    public final void reportVideoBreak(long position) {
    }

    @Override
    public final void reportVideoError(long position, int what, int extra) {
    }

    @Override
    public final void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    /**
     * Kind 15 gets an empty Stack for dismiss. Kind 26 gets a nested no-arg handle, which is kind
     * 24 with its own FactoryPools. Every other kind, apart from 23 below, gets an empty
     * LinkedHashMap for toJson.
     */
    public NativeAdHandle(int kind) {
        this.kind = kind;
        if (kind == 15) {
            target = new Stack<>();
        } else if (kind == 23) {
            // The inner handle receives this outer one as its target. build() for kind 23 then
            // hands that inner handle to DataUrlLoader.
            target = new NativeAdHandle(this, 22);
        } else if (kind == 26) {
            target = new NativeAdHandle();
        } else {
            // LinkedHashMap keeps insertion order, which is the order toJson writes the pairs in.
            target = new LinkedHashMap<>();
        }
    }

    /**
     * Restores the key/value map from a JSON array of [key, value] pairs.
     */
    public NativeAdHandle(String json) {
        // Pairs are read in array order and later duplicate keys overwrite earlier ones. getString
        // turns non-string values into text, so [["b",2]] stores "b"→"2".
        kind = 14;
        target = new LinkedHashMap<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONArray pair = array.getJSONArray(i);
                ((LinkedHashMap) target).put(pair.getString(0), pair.getString(1));
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    public NativeAdHandle(Context context, DateCallback dateCallback) {
        this.kind = 16;
        PickerOptions pickerOptions = new PickerOptions();
        // Only the first three of the six wheel flags are on, so the built picker shows three
        // wheels.
        pickerOptions.type = new boolean[]{
                true, true, true, false, false, false
        };

        pickerOptions.textSize = 18; // 滚轮文字大小
        pickerOptions.textColorOut = -5723992; // 分割线以外的文字颜色
        pickerOptions.textColorCenter = -14013910;//分割线之间的文字颜色
        pickerOptions.dividerColor = -2763307;//分割线的颜色
        pickerOptions.lineSpacingMultiplier = 1.6F;
        Typeface typeface = Typeface.MONOSPACE;
        pickerOptions.dividerType = DividerType.FILL;
        pickerOptions.itemsVisibleCount = 9;
        pickerOptions.layoutRes = R.layout.pickerview_time;//default layout

        // target is set only after every default is filled in, and the context and date callback
        // are then attached through it, so buildPickerView can read them all from target.
        this.target = pickerOptions;
        ((PickerOptions) target).context = context;
        ((PickerOptions) target).timeSelectListener = dateCallback;
    }

    /**
     * Kind 24 owns a FactoryPools built with this handle. create() supplies that pool's SHA-256
     * containers.
     */
    public NativeAdHandle() {
        kind = 24;
        target = new FactoryPools(this);
    }

    /**
     * No checks are made: the caller must pass a target whose type matches what the methods used
     * with this kind cast it to.
     */
    public NativeAdHandle(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
