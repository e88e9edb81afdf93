/*
 * Follows activity callbacks and an observed lifecycle to decide when to launch a splash ad. As an
 * activity callback, it keeps a weak reference to the last started or resumed activity, and it
 * logs every callback. As a lifecycle observer, onStart launches SplashLaunchCoroutine in a lazily
 * created scope unless splashState shows a splash already loading or showing. splashState is reset
 * to idle whenever an activity implementing SplashLaunchMarker is created.
 */
package com.welveno.android.ad.core.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import ad.splash.IdleState;
import splash.LoadingState;
import splash.ShowingState;
import ad.splash.SplashLaunchCoroutine;
import splash.SplashLaunchMarker;
import ad.splash.LifecycleScopeProvider;

import feedback.FeedbackLogger;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.lang.ref.WeakReference;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class SplashAdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    // LifecycleScopeProvider supplies the scope the first time onStart needs to launch, not at
    // construction.
    public final Lazy lazyScope = LazyKt.lazy(LifecycleScopeProvider.INSTANCE);
    // Starts idle and is checked in onStart to avoid a second load. The only value written in this
    // class is IdleState.
    public final MutableStateFlow splashState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    // Weak so that a finished activity can still be garbage collected; it starts empty.
    public WeakReference<Activity> currentActivity = new WeakReference<>(null);

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only activities implementing SplashLaunchMarker reset the state; all others are just
        // logged.
        if (activity instanceof SplashLaunchMarker) {
            FeedbackLogger.log("CJAdSdk.AdLoad.Splash", "code splash launch, set splashAdState to Idle");
            this.splashState.setValue(IdleState.INSTANCE);
        }
        FeedbackLogger.log("CJAdSdk.AdLoad.Splash", "onActivityCreated " + activity.getClass().getName());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Cleared whenever any activity is destroyed, not only the one held, so it stays empty
        // until the next start or resume.
        this.currentActivity.clear();
        FeedbackLogger.log("CJAdSdk.AdLoad.Splash", "onActivityDestroyed " + activity.getClass().getName());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FeedbackLogger.log("CJAdSdk.AdLoad.Splash", "onActivityPaused " + activity.getClass().getName());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Replaced on every resume, as on start, so it points at the most recent activity to come
        // to the front.
        this.currentActivity = new WeakReference<>(activity);
        FeedbackLogger.log("CJAdSdk.AdLoad.Splash", "onActivityResumed " + activity.getClass().getName());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
        FeedbackLogger.log("CJAdSdk.AdLoad.Splash", "onActivitySaveInstanceState " + activity.getClass().getName());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = new WeakReference<>(activity);
        FeedbackLogger.log("CJAdSdk.AdLoad.Splash", "onActivityStarted " + activity.getClass().getName());
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FeedbackLogger.log("CJAdSdk.AdLoad.Splash", "onActivityStopped " + activity.getClass().getName());
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
        FeedbackLogger.log("CJAdSdk.AdLoad.Splash", "app enter from background, onStart");
        // Compares against the singleton states. For example, idle or any unknown state launches
        // the coroutine, while loading or showing only logs and skips.
        if (Intrinsics.areEqual(this.splashState.getValue(), LoadingState.INSTANCE)) {
            FeedbackLogger.log("CJAdSdk.AdLoad.Splash", "Splash is loading , skip load.");
        } else if (Intrinsics.areEqual(this.splashState.getValue(), ShowingState.INSTANCE)) {
            FeedbackLogger.log("CJAdSdk.AdLoad.Splash", "Splash is showing , skip load.");
        } else {
            LifecycleCoroutineScope lifecycleCoroutineScope = (LifecycleCoroutineScope) this.lazyScope.getValue();
            SplashLaunchCoroutine splashLaunchCoroutine = new SplashLaunchCoroutine(this, null);
            // EmptyCoroutineContext adds nothing, so the coroutine runs with the lifecycle scope's
            // own context.
            BuildersKt.launch(lifecycleCoroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, splashLaunchCoroutine);
        }
    }
}
