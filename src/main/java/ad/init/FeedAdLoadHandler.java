/*
 * Each call builds a loader sized to the container's current width, a renderer for the container
 * and an event handler, then searches AdLoaderKt.adPool. A pooled feed wrapper is passed to
 * onAdLoaded, rendered and removed from the pool. If none is pooled, a FeedAdContinuation is
 * launched on AdLoaderKt's scope. On success it calls onAdLoaded and then the renderer; on a load
 * error it calls onAdFinished.
 */
package ad.init;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ListIterator;

import ad.feed.ExpressFeedRenderer;
import ad.feed.FeedAdLoader;
import ad.feed.TtFeedAdWrapper;
import app.feedback.Logger;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * AdLoaderKt.loadFeedAd's network path, run once the container is laid out (the ad is loaded at
 * the container's width): the newest pooled network feed ad is shown, else one is loaded; shows
 * and closes go through the activity's releaser like the other feed paths.
 */
public final class FeedAdLoadHandler implements Function2<Activity, ViewGroup, Unit> {
    public final Function1 onAdLoaded;
    public final Function3 onAdShown;
    public final Function0 onAdFinished;

    public FeedAdLoadHandler(Function1 onAdLoaded, Function3 onAdShown, Function0 onAdFinished) {
        this.onAdLoaded = onAdLoaded;
        this.onAdShown = onAdShown;
        this.onAdFinished = onAdFinished;
    }

    @Override
    public final Unit invoke(Activity activity, ViewGroup container) {
        ActivityAdReleaser releaser = AdLoaderKt.getReleaser(activity);
        FeedAdLoader feedLoader = new FeedAdLoader(container.getWidth());
        ExpressFeedRenderer feedRenderer = new ExpressFeedRenderer(container, activity);
        AdEventHandler eventHandler = new AdEventHandler(this.onAdShown, releaser, this.onAdFinished, 1);
        // Starting at size() makes hasPrevious walk back from the last element, so the most
        // recently pooled feed ad wins; pooled ads of other types are skipped and left in place.
        ListIterator it = AdLoaderKt.adPool.listIterator(AdLoaderKt.adPool.size());
        while (it.hasPrevious()) {
            Object obj = it.previous();
            if (obj instanceof TtFeedAdWrapper) {
                Logger.log("CJAdSdk.AdLoad", "load ad success from adPool. ");
                this.onAdLoaded.invoke(obj);
                feedRenderer.handle((TtFeedAdWrapper) obj, eventHandler);
                // The ad is removed by value after rendering, and the method returns at once, so
                // the iterator is never used after the list changes.
                AdLoaderKt.adPool.remove(obj);
                return Unit.INSTANCE;
            }
        }
        Logger.log("CJAdSdk.AdLoad", "start to load ad . ");
        // onAdFinished fills the failure slot, so a failed load ends the caller's load without
        // showing anything.
        BuildersKt.launch(AdLoaderKt.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedAdContinuation(activity, feedLoader, eventHandler, feedRenderer, null, this.onAdFinished, this.onAdLoaded));
        return Unit.INSTANCE;
    }
}
