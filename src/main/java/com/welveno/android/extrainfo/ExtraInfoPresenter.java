package com.welveno.android.extrainfo;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.bumptech.glide.Intrinsics;

import app.security.TokenHelper;

import functions.NativeRenderTask;

import builders.BuildersKt;

import com.bumptech.glide.load.Key;

import initializers.LogoImageLoader;

/**
 * Presenter that starts the extra-info load for an ExtraInfoLayout inside a caller-supplied
 * coroutine scope.
 */
public final class ExtraInfoPresenter {

    public final Key dispatcher;
    public final ExtraInfoLayout layout;

    public ExtraInfoPresenter(ExtraInfoLayout layout) {
        this.layout = layout;
        dispatcher = TokenHelper.newLazy(LogoImageLoader.INSTANCE);
    }

    /**
     * projectId and appClient must not be null, or the checks below throw before anything
     * launches. renderTask is not checked and is passed through as given.
     */
    public final void collectExtraInfo(LifecycleCoroutineScope scope, String projectId, String appClient, NativeRenderTask renderTask) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(appClient, "appClient");
        // Loads the extra info asynchronously in the given scope
        BuildersKt.launch(scope, null, 0, new CollectExtraInfoTask(this, renderTask, projectId, appClient, null), 3);
    }
}
