/*
 * Shows a LocalInsertAd by opening LocalInsertAdActivity. handle puts the ad and the listener into
 * static fields of that activity. It then starts the activity with the bean as the "insertBean"
 * extra and reports the ad as shown.
 */
package adload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ad.init.Ad;
import ad.init.AdListener;
import ad.init.AdShowHandler;

import com.welveno.android.ad.activity.LocalInsertAdActivity;
import com.welveno.android.ad.repository.model.InsertBean;

import kotlin.jvm.internal.Intrinsics;
public final class LocalInsertAdShower implements AdShowHandler {
    public final Activity activity;

    public LocalInsertAdShower(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override // ad.init.AdShowHandler
    public final void handle(Ad ad, AdListener adListener) {
        // Only LocalInsertAd is accepted; any other Ad throws ClassCastException.
        LocalInsertAd localInsertAd = (LocalInsertAd) ad;
        Intrinsics.checkNotNullParameter(adListener, "renderCallback");
        // Both statics are set before the intent is sent, and each call overwrites the previous
        // pair, so only one pending ad is held at a time.
        LocalInsertAdActivity.pendingAdCallback = localInsertAd;
        LocalInsertAdActivity.pendingAdManager = adListener;
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        InsertBean insertBean2 = localInsertAd.bean;
        Intrinsics.checkNotNullParameter(insertBean2, "data");
        Intent intent = new Intent(context, (Class<?>) LocalInsertAdActivity.class);
        // The bean travels in the intent, so InsertBean must match one of the Parcelable or
        // Serializable putExtra overloads.
        intent.putExtra("insertBean", insertBean2);
        context.startActivity(intent);
        // startActivity only queues the launch, so onAdShown fires before the new screen is
        // actually visible.
        adListener.onAdShown(localInsertAd, 0, 0);
    }
}
