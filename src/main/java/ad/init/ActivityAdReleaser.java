/*
 * Ties a group of ads to one host activity and destroys them together when that activity reaches
 * certain lifecycle callbacks while AdSdkInitializer.isDisabled is true. The constructor registers
 * the object as an application lifecycle listener. cacheAd and removeAd keep the ad map, keyed by
 * ad id. releaseAll recycles each ad view, destroys each ad, empties the map, unregisters the
 * listener and then reports the host through onReleased. A release can start from
 * onActivityStarted, onActivitySaveInstanceState or onActivityDestroyed.
 */
package ad.init;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import app.feedback.Logger;
import app.feedback.ViewHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Iterator;

public final class ActivityAdReleaser implements Application.ActivityLifecycleCallbacks {

    /**
     * Only lifecycle events for this exact activity instance can start a release. Events from
     * other activities reach the same listener but are ignored.
     */
    public final Activity host;

    public final Function1 onReleased;

    /**
     * Maps ad id to ad. Caching a second ad under an id that is already present replaces the
     * first, so only the later ad is destroyed on release.
     */
    public final HashMap cachedAds;

    public ActivityAdReleaser(Activity activity) {
        KsAdVideoListener ksAdVideoListener = KsAdVideoListener.DEFAULT_ON_RELEASED;
        Intrinsics.checkNotNullParameter(activity, "host");
        this.host = activity;
        this.onReleased = ksAdVideoListener;
        // Registration happens in the constructor, so each new instance hears every activity of
        // the application until releaseAll unregisters it.
        this.host.getApplication().registerActivityLifecycleCallbacks(this);
        this.cachedAds = new HashMap();
    }

    public final void cacheAd(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Logger.log("CJAdSdk.AdAutoRelease", "add ad " + ad.getAdId() + " to adCache , host " + this.host.getClass().getName());
        this.cachedAds.put(ad.getAdId(), ad);
    }

    public final void releaseAll() {
        Iterator it = this.cachedAds.values().iterator();
        while (it.hasNext()) {
            Ad ad = (Ad) it.next();
            View adView = ad.getAdView();
            if (adView != null) {
                ViewHelper.recycle(adView);
            }
            Logger.log("CJAdSdk.AdAutoRelease", "release ad " + ad.getAdId() + " , host " + this.host.getClass().getName());
            ad.destroy();
        }
        // The map is cleared after the loop, not inside it, so the values iterator stays valid
        // while ads are destroyed.
        this.cachedAds.clear();
        Logger.log("CJAdSdk.AdAutoRelease", "all ad released, unregisterActivityLifecycleCallbacks.");
        // Unregistering stops later callbacks for this host from running releaseAll again on an
        // empty map. The host goes to onReleased only after every cached ad is destroyed.
        this.host.getApplication().unregisterActivityLifecycleCallbacks(this);
        this.onReleased.invoke(this.host);
    }

    public final void removeAd(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Logger.log("CJAdSdk.AdAutoRelease", "remove ad " + ad.getAdId() + " , host " + this.host.getClass().getName());
        this.cachedAds.remove(ad.getAdId());
    }

    public final boolean shouldRelease(Activity activity) {
        // Both conditions must hold. For example, when the host is destroyed while isDisabled is
        // false, its ads stay cached.
        return Intrinsics.areEqual(activity, this.host) && AdSdkInitializer.isDisabled;
    }

    @Override
    public final void onActivityCreated(Activity p0, Bundle p1) {
        Intrinsics.checkNotNullParameter(p0, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (shouldRelease(activity)) {
            Logger.log("CJAdSdk.AdAutoRelease", activity.getClass().getName().concat(" onActivityDestroyed called, start to release ad."));
            releaseAll();
        }
    }

    @Override
    public final void onActivityPaused(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "activity");
    }

    @Override
    public final void onActivityResumed(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle p1) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(p1, "outState");
        if (shouldRelease(activity)) {
            Logger.log("CJAdSdk.AdAutoRelease", activity.getClass().getName().concat(" onActivitySaveInstanceState called, start to release ad."));
            releaseAll();
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (shouldRelease(activity)) {
            Logger.log("CJAdSdk.AdAutoRelease", activity.getClass().getName().concat(" onActivityStarted called, start to release ad."));
            releaseAll();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

}
