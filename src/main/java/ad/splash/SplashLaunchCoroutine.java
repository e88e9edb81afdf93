/*
 * A coroutine body that decides whether a splash ad may start for the manager's current activity
 * and publishes that decision to the manager's splash state flow. With no current activity, or
 * with a non-cold activity the local cache rejects, the state becomes SplashSkippedState.
 * Otherwise it becomes LoadingState. For a hot launch a HotSplashAdLauncherActivity is also
 * started; for a cold launch no activity is started here. create and invoke follow the suspend
 * lambda pattern, so each run uses a fresh instance holding the same manager.
 */
package ad.splash;

import android.app.Activity;
import android.content.Intent;

import app.feedback.FeedbackLogs;
import splash.LoadingState;

import com.welveno.android.ad.core.splash.HotSplashAdLauncherActivity;
import com.welveno.android.ad.core.splash.SplashAdManager;
import com.welveno.android.ad.repository.localcache.AdLocalCache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SplashLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashAdManager manager;

    public SplashLaunchCoroutine(SplashAdManager splashAdManager, Continuation continuation) {
        super(2, continuation);
        this.manager = splashAdManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashLaunchCoroutine(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((SplashLaunchCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in as the resumption value before any work is done.
        ResultKt.throwOnFailure(obj);
        SplashAdManager manager = this.manager;
        Activity activity = (Activity) manager.currentActivity.get();
        boolean canShow = true;
        MutableStateFlow<Object> mutableStateFlow = manager.splashState;
        if (activity != null) {
            // A cold splash activity may always show; any other activity defers to the local ad
            // cache.
            if (activity instanceof ColdSplashActivity) {
                canShow = true;
            } else {
                canShow = AdLocalCache.INSTANCE.canShowSplashAd();
            }
            if (canShow) {
                mutableStateFlow.setValue(LoadingState.INSTANCE);
                // The reference is read again, so coldLaunch reflects the activity current at this
                // moment, which may differ from the one checked above.
                Activity activity2 = (Activity) manager.currentActivity.get();
                boolean coldLaunch = activity2 != null && (activity2 instanceof ColdSplashActivity);
                FeedbackLogs.info("CJAdSdk.AdLoad.Splash", "SplashAdManager start to loadSplashAd , coldLaunch " + coldLaunch + " , from activity " + activity.getClass().getName());
                // A hot launch shows the splash ad in its own activity.
                if (!coldLaunch) {
                    Intent intent = new Intent(activity, HotSplashAdLauncherActivity.class);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                }
            } else {
                // Reached when the cache forbids a splash for a hot launch.
                mutableStateFlow.setValue(SplashSkippedState.INSTANCE);
            }
        } else {
            mutableStateFlow.setValue(SplashSkippedState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
