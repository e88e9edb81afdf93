/*
 * Starts a background coroutine that gathers extra info for a project and client and passes it to
 * a render callback. The presenter keeps the layout it was built with and a lazily created
 * dispatcher value, both public, which the launched task can reach through the presenter it is
 * given.
 */
package com.welveno.android.extrainfo;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;

import initializers.LogoImageLoader;

public final class ExtraInfoPresenter {

    /**
     * Created on first access to its value, not when the presenter is built.
     */
    public final Lazy dispatcher;
    public final ExtraInfoLayout layout;

    public ExtraInfoPresenter(ExtraInfoLayout layout) {
        this.layout = layout;
        dispatcher = LazyKt.lazy(LogoImageLoader.INSTANCE);
    }

    /**
     * renderTask is not null-checked and goes to the task as given; the returned Job is dropped,
     * so the work ends only when it finishes or the scope is cancelled.
     */
    public final void collectExtraInfo(LifecycleCoroutineScope scope, String projectId, String appClient, Function1 renderTask) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(appClient, "appClient");
        // Loads the extra info asynchronously in the given scope
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectExtraInfoTask(this, renderTask, projectId, appClient, null));
    }
}
