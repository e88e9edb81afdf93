/*
 * Entry points that load and show feed, interstitial, reward and splash ads. Each load runs the
 * same gates in order. The SDK must be ready, the disabled flag ends the request at once through a
 * callback, and isAdAllowed chooses between a local-ad path and a network path. On most paths the
 * newest pooled ad of the matching type is taken from adPool, shown and removed. When there is
 * none, a coroutine on the lazily built lifecycle scope loads one and renders it. Feed rendering
 * also fetches the activity's ActivityAdReleaser.
 */
package ad.init;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.internal.Intrinsics;
import com.welveno.android.ad.repository.localcache.AdConfigCache;

import ad.feed.LocalFeedAd;
import ad.feed.LocalFeedLoader;
import ad.feed.LocalFeedRenderer;
import ad.feed.ExpressFeedRenderer;
import ad.feed.TtFeedAdWrapper;
import adload.FullScreenAdLoader;
import adload.FullScreenAdShower;
import adload.FullScreenAdWrapper;
import adload.LocalInsertAd;
import adload.LocalInsertAdShower;
import adload.LocalRandomInsertLoader;
import ad.reward.LocalAdWrapper;
import ad.reward.RewardAdLoader;
import ad.reward.RewardLoader;
import ad.reward.RewardShowHandler;
import ad.reward.TtRewardAd;
import ad.splash.LocalSplashAd;
import ad.splash.LocalSplashLoader;
import ad.splash.NativeSplashAd;
import ad.splash.SplashAdLoader;
import ad.splash.LocalSplashRenderer;
import ad.splash.SplashRenderer;
import app.callbacks.DispatchLambda;
import app.feedback.Logger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import localreward.LocalRewardLoader;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.WeakHashMap;

public final class AdLoaderKt {

    /**
     * Built on the first getScope call; later calls reuse the same scope for every launched load.
     */
    public static final Lazy scope = LazyKt.lazy(ad.splash.LifecycleScopeProvider.INSTANCE);

    public static LifecycleCoroutineScope getScope() {
        return (LifecycleCoroutineScope) scope.getValue();
    }

    /**
     * One raw list holds pooled ads of every class and is shared by all ad types, so each load
     * filters by instanceof while scanning from the end.
     */
    public static final ArrayList adPool = new ArrayList();

    /**
     * Holds one releaser per activity; getReleaser creates and stores it on the first request.
     */
    public static final WeakHashMap activityReleasers = new WeakHashMap();

    /**
     * Reuse matters here because each new ActivityAdReleaser registers another application
     * lifecycle listener.
     */
    public static ActivityAdReleaser getReleaser(Activity activity) {
        WeakHashMap weakHashMap = activityReleasers;
        Object obj = weakHashMap.get(activity);
        if (obj == null) {
            obj = new ActivityAdReleaser(activity);
            weakHashMap.put(activity, obj);
        }
        return (ActivityAdReleaser) obj;
    }

    /**
     * Renders an ad the caller already holds, using the default shown callback and the activity's
     * releaser. Unlike loadFeedAd, it runs no readiness or disabled check.
     */
    public static void showFeedAd(FragmentActivity activity, ViewGroup container, Ad ad, Function0 onAdFinished) {
        VideoInfoCallable onAdShown = VideoInfoCallable.NO_OP_ON_SHOWN;
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityAdReleaser releaser = getReleaser(activity);
        AdEventHandler nativeRenderTask = new AdEventHandler(onAdShown, releaser, onAdFinished, 0);
        // Picks the renderer by runtime type; an ad that is neither type is ignored, and no
        // callback runs.
        if (ad instanceof TtFeedAdWrapper) {
            new ExpressFeedRenderer(container, activity).handle((TtFeedAdWrapper) ad, nativeRenderTask);
        } else if (ad instanceof LocalFeedAd) {
            new LocalFeedRenderer(container, activity).handle((LocalFeedAd) ad, nativeRenderTask);
        }
    }

    /**
     * onAdFinished also serves as the early-exit signal when the SDK is not ready or ads are
     * disabled.
     */
    public static final void loadFeedAd(FragmentActivity fragmentActivity, ViewGroup container, Function1 function1, Function3 function3, Function0 function0) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Intrinsics.checkNotNullParameter(function1, "onAdLoaded");
        Intrinsics.checkNotNullParameter(function3, "onAdShown");
        Intrinsics.checkNotNullParameter(function0, "onAdFinished");
        // An unready SDK and a disabled flag both end the request by calling onAdFinished right
        // away, so the caller still gets a finish signal without any load.
        if (!AdSdkInitializer.isSdkReady()) {
            Logger.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ");
            function0.invoke();
            return;
        }
        if (AdSdkInitializer.isDisabled) {
            Logger.log("CJAdSdk.AdLoad", "load feed ad , isVip true , skip load ad.}");
            function0.invoke();
            return;
        }
        // False selects the local-ad path below; true falls through to the network path at the end
        // of the method.
        boolean isAdAllowed = AdSdkInitializer.isAdAllowed();
        if (!isAdAllowed) {
            Logger.log("CJAdSdk.AdLoad", "load local feed ad , isVip " + AdSdkInitializer.isDisabled + ", isBlack " + AdConfigCache.INSTANCE.isBlack());
            // Fetching the releaser here registers it for this activity before any ad is rendered.
            ActivityAdReleaser releaser = getReleaser(fragmentActivity);
            LocalFeedLoader feedLoader = new LocalFeedLoader();
            LocalFeedRenderer feedRenderer = new LocalFeedRenderer(container, fragmentActivity);
            AdEventHandler nativeRenderTask = new AdEventHandler(function3, releaser, function0, 2);
            // reuse the newest pooled ad of the wanted type
            ListIterator it = adPool.listIterator(adPool.size());
            Object obj;
            // Walks backward from one past the last element until an element is a LocalFeedAd, and
            // obj ends null if the start is reached. With the pool [feed A, insert B, feed C], C
            // is chosen.
            do {
                if (!it.hasPrevious()) {
                    obj = null;
                    break;
                }
                obj = it.previous();
            } while (!(obj instanceof LocalFeedAd));
            Ad ad = (Ad) obj;
            if (ad != null) {
                Logger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                LocalFeedAd feedAd = (LocalFeedAd) ad;
                // The loaded callback fires before rendering. The ad leaves the pool only
                // afterwards, removed by an equals match.
                function1.invoke(feedAd);
                feedRenderer.handle(feedAd, nativeRenderTask);
                adPool.remove(ad);
                return;
            }
            Logger.log("CJAdSdk.AdLoad", "start to load ad . ");
            // The coroutine receives the loader, handler, renderer and callbacks, and this method
            // returns without waiting for it.
            BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalFeedAdContinuation(fragmentActivity, feedLoader, nativeRenderTask, feedRenderer, null, function0, function1));
            return;
        }
        // The network feed path takes nothing from adPool; FeedAdLoadHandler gets the three
        // callbacks and runs with the activity and container.
        FeedAdLoadHandler adLoadHandler = new FeedAdLoadHandler(function1, function3, function0);
        // A container that is not yet laid out gets the handler through post, so it runs later
        // from the view's message queue instead of now.
        if (container.isLaidOut()) {
            adLoadHandler.invoke(fragmentActivity, container);
        } else {
            container.post(() -> adLoadHandler.invoke(fragmentActivity, container));
        }
    }

    // bits in mask select the default callbacks instead of the given ones
    public static void loadFeedAdDefault(FragmentActivity activity, FrameLayout container, Function0 finishedAction, int mask) {
        // Example: mask 0x14 uses the default onAdLoaded and the default onAdFinished. The loaded
        // and shown callbacks use their defaults when none is passed in. Mask 0 uses finishedAction.
        loadFeedAd(activity, container, KsAdVideoListener.DEFAULT_FEED_ON_LOADED, VideoInfoCallable.DEFAULT_ON_SHOWN, (mask & 0x10) != 0 ? NoOpAction.FEED_ON_FINISHED : finishedAction);
    }

    // bits in mask select the default callbacks instead of the given ones
    public static void loadInterstitialAd(int mask, Activity activity, Function0 showAction, Function0 finishedAction) {
        // Callbacks are chosen from the mask before the null checks, so a null showAction passes
        // when bit 4 is set. For example, mask 12 replaces both the show and finish callbacks with
        // the NoOpAction defaults.
        Function0 onAdShow = showAction;
        // No loaded callback is passed in, so bit 2 clear also gets the default.
        KsAdVideoListener onAdLoaded = KsAdVideoListener.DEFAULT_INTERSTITIAL_ON_LOADED;
        if ((mask & 4) != 0) {
            onAdShow = NoOpAction.INTERSTITIAL_ON_SHOW;
        }
        Function0 onAdFinished = (mask & 8) != 0 ? NoOpAction.INTERSTITIAL_ON_FINISHED : finishedAction;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onAdLoaded, "onAdLoaded");
        Intrinsics.checkNotNullParameter(onAdShow, "onAdShow");
        Intrinsics.checkNotNullParameter(onAdFinished, "onAdFinished");
        if (!AdSdkInitializer.isSdkReady()) {
            Logger.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ");
            onAdFinished.invoke();
            return;
        }
        if (AdSdkInitializer.isDisabled) {
            Logger.log("CJAdSdk.AdLoad", "load interstitial ad , isVip true , skip load ad.}");
            onAdFinished.invoke();
            return;
        }
        boolean isAdAllowed = AdSdkInitializer.isAdAllowed();
        if (!isAdAllowed) {
            Logger.log("CJAdSdk.AdLoad", "in black mode, start to load local InterstitialAd");
            // The local path uses SimpleAdHandler with only the show and finish callbacks; the
            // network path uses a handler that is also given the activity.
            LocalRandomInsertLoader interstitialLoader = new LocalRandomInsertLoader();
            LocalInsertAdShower interstitialRenderer = new LocalInsertAdShower(activity);
            SimpleAdHandler simpleAdHandler = new SimpleAdHandler(onAdShow, onAdFinished);
            ListIterator it = adPool.listIterator(adPool.size());
            Object obj;
            do {
                if (!it.hasPrevious()) {
                    obj = null;
                    break;
                }
                obj = it.previous();
            } while (!(obj instanceof LocalInsertAd));
            // The same backward scan as the feed path, here matching LocalInsertAd.
            Ad ad = (Ad) obj;
            if (ad != null) {
                Logger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                LocalInsertAd interstitialAd = (LocalInsertAd) ad;
                onAdLoaded.invoke(interstitialAd);
                interstitialRenderer.handle(interstitialAd, simpleAdHandler);
                // Removing the ad after it is handed over keeps the pool from giving the same ad
                // to a later request.
                adPool.remove(ad);
                return;
            }
            Logger.log("CJAdSdk.AdLoad", "start to load ad . ");
            BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalInterstitialAdContinuation(activity, interstitialLoader, simpleAdHandler, interstitialRenderer, null, onAdFinished, onAdLoaded));
            return;
        }
        // Network interstitials try a pooled FullScreenAdWrapper first and otherwise fall back to
        // a coroutine load.
        FullScreenAdLoader interstitialLoader2 = new FullScreenAdLoader();
        FullScreenAdShower interstitialRenderer2 = new FullScreenAdShower(activity);
        ActivityAdHandler adHandler = new ActivityAdHandler(activity, onAdShow, onAdFinished, 0);
        ListIterator it2 = adPool.listIterator(adPool.size());
        Object obj2;
        do {
            if (!it2.hasPrevious()) {
                obj2 = null;
                break;
            }
            obj2 = it2.previous();
        } while (!(obj2 instanceof FullScreenAdWrapper));
        Ad ad2 = (Ad) obj2;
        if (ad2 != null) {
            Logger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
            FullScreenAdWrapper interstitialAd2 = (FullScreenAdWrapper) ad2;
            onAdLoaded.invoke(interstitialAd2);
            // Here too onAdLoaded fires before the renderer receives the ad and its handler.
            interstitialRenderer2.handle(interstitialAd2, adHandler);
            adPool.remove(ad2);
            return;
        }
        Logger.log("CJAdSdk.AdLoad", "start to load ad . ");
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InterstitialAdContinuation(activity, interstitialLoader2, adHandler, interstitialRenderer2, null, onAdFinished, onAdLoaded));
    }

    // bits in mask select the default callbacks instead of the given ones
    public static void loadRewardAd(int mask, Activity activity, Function0 finishedAction, Function1 invalidAction) {
        // No show callback is passed in, so bit 2 clear also gets the default.
        NoOpAction onAdShow = NoOpAction.REWARD_ON_SHOW;
        // Bit 4 swaps in the default finish action and bit 8 the default invalid handler. Mask 0
        // keeps both given callbacks; mask 12 replaces both.
        Function0 onAdFinished = (mask & 4) != 0 ? NoOpAction.REWARD_ON_FINISHED : finishedAction;
        Function1 onInvalid = (mask & 8) != 0 ? KsAdVideoListener.DEFAULT_ON_INVALID : invalidAction;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onAdShow, "onAdShow");
        Intrinsics.checkNotNullParameter(onInvalid, "onInvalid");
        if (!AdSdkInitializer.isSdkReady()) {
            Logger.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ");
            // An unready SDK reports through onInvalid with 0, whereas the other loaders call
            // their finish action at this point.
            onInvalid.invoke(0);
            return;
        }
        if (AdSdkInitializer.isDisabled) {
            Logger.log("CJAdSdk.AdLoad", "load reward ad , isVip true , skip load ad.}");
            // A disabled flag ends the request through onAdFinished, not onInvalid.
            onAdFinished.invoke();
            return;
        }
        boolean isAdAllowed = AdSdkInitializer.isAdAllowed();
        if (!isAdAllowed) {
            Logger.log("CJAdSdk.AdLoad", "Ad will not load, isVip " + AdSdkInitializer.isDisabled + ", isBlack " + AdConfigCache.INSTANCE.isBlack());
            LocalRewardLoader rewardLoader = new LocalRewardLoader();
            RewardShowHandler showHandler = new RewardShowHandler(activity);
            AdLoadHandler rewardHandler = new AdLoadHandler(onInvalid, onAdFinished);
            // Scans for LocalAdWrapper, the pooled type for local reward ads.
            ListIterator it = adPool.listIterator(adPool.size());
            Object obj;
            do {
                if (!it.hasPrevious()) {
                    obj = null;
                    break;
                }
                obj = it.previous();
            } while (!(obj instanceof LocalAdWrapper));
            Ad ad = (Ad) obj;
            if (ad != null) {
                Logger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                // A reward ad reused from the pool gets no loaded callback and goes straight to
                // the show handler.
                showHandler.handle((LocalAdWrapper) ad, rewardHandler);
                adPool.remove(ad);
                return;
            }
            Logger.log("CJAdSdk.AdLoad", "start to load ad . ");
            BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalRewardAdContinuation(activity, rewardLoader, rewardHandler, showHandler, null, onAdFinished, onInvalid));
            return;
        }
        RewardLoader rewardLoader2 = new RewardLoader();
        RewardAdLoader rewardAdLoader = new RewardAdLoader(activity);
        // The network reward handler receives the activity plus the show, finish and invalid
        // callbacks.
        ActivityAdLoader activityAdLoader = new ActivityAdLoader(activity, onAdShow, onAdFinished, onInvalid);
        ListIterator it2 = adPool.listIterator(adPool.size());
        Object obj2;
        do {
            if (!it2.hasPrevious()) {
                obj2 = null;
                break;
            }
            obj2 = it2.previous();
        } while (!(obj2 instanceof TtRewardAd));
        Ad ad2 = (Ad) obj2;
        if (ad2 != null) {
            Logger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
            rewardAdLoader.handle((TtRewardAd) ad2, activityAdLoader);
            adPool.remove(ad2);
            return;
        }
        Logger.log("CJAdSdk.AdLoad", "start to load ad . ");
        // This method takes no loaded callback, so the launched coroutine receives onAdFinished
        // and onInvalid instead.
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardAdContinuation(activity, rewardLoader2, activityAdLoader, rewardAdLoader, null, onAdFinished, onInvalid));
    }

    /**
     * isColdStart is used only by the network SplashAdLoader; the local path ignores it.
     */
    public static void loadSplashAd(Activity activity, FrameLayout container, boolean isColdStart, Function1<? super Ad, kotlin.Unit> onAdLoaded, Function0 onAdShow, Function0 onAdFinished) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!AdSdkInitializer.isSdkReady()) {
            Logger.log("CJAdSdk.AdLoad", "Sdk is not init, just return. ");
            onAdFinished.invoke();
            return;
        }
        if (AdSdkInitializer.isDisabled) {
            Logger.log("CJAdSdk.AdLoad", "load splash ad , isVip true , skip load ad.}");
            onAdFinished.invoke();
            return;
        }
        boolean isAdAllowed = AdSdkInitializer.isAdAllowed();
        // The same gates as the other loaders; only an unready SDK or the disabled flag ends the
        // request without rendering.
        if (!isAdAllowed) {
            Logger.log("CJAdSdk.AdLoad", "in black mode, start to load local SplashAd");
            LocalSplashLoader localSplashLoader = new LocalSplashLoader();
            LocalSplashRenderer splashAdRenderer = new LocalSplashRenderer(container, activity);
            ActivityAdHandler splashAdHandler = new ActivityAdHandler(activity, onAdShow, onAdFinished, 1);
            ListIterator it = adPool.listIterator(adPool.size());
            Object obj;
            do {
                if (!it.hasPrevious()) {
                    obj = null;
                    break;
                }
                obj = it.previous();
            } while (!(obj instanceof LocalSplashAd));
            Ad ad = (Ad) obj;
            if (ad != null) {
                Logger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                LocalSplashAd splashAd = (LocalSplashAd) ad;
                onAdLoaded.invoke(splashAd);
                splashAdRenderer.handle(splashAd, splashAdHandler);
                adPool.remove(ad);
                return;
            }
            Logger.log("CJAdSdk.AdLoad", "start to load ad . ");
            BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalSplashAdContinuation(activity, localSplashLoader, splashAdHandler, splashAdRenderer, null, onAdFinished, onAdLoaded));
            return;
        }
        // The network path builds the loader with the container and cold-start flag and renders
        // through SplashRenderer into the same container.
        SplashAdLoader splashAdLoader = new SplashAdLoader(container, isColdStart);
        SplashRenderer splashRenderer = new SplashRenderer(container);
        ActivityAdHandler splashAdHandler2 = new ActivityAdHandler(activity, onAdShow, onAdFinished, 2);
        ListIterator it2 = adPool.listIterator(adPool.size());
        Object obj2;
        do {
            if (!it2.hasPrevious()) {
                obj2 = null;
                break;
            }
            obj2 = it2.previous();
        } while (!(obj2 instanceof NativeSplashAd));
        // When no NativeSplashAd is pooled, a coroutine load follows.
        Ad ad2 = (Ad) obj2;
        if (ad2 != null) {
            Logger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
            NativeSplashAd splashAd2 = (NativeSplashAd) ad2;
            onAdLoaded.invoke(splashAd2);
            splashRenderer.handle(splashAd2, splashAdHandler2);
            adPool.remove(ad2);
            return;
        }
        Logger.log("CJAdSdk.AdLoad", "start to load ad . ");
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashAdContinuation(activity, splashAdLoader, splashAdHandler2, splashRenderer, null, onAdFinished, onAdLoaded));
    }

    public static void runOnUi(Activity activity, String message) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Hands the toast to the UI thread, so callers may invoke this from any thread.
        activity.runOnUiThread(() -> common.ToastUtils.show(activity, message));
    }

}
