/*
 * Builds a KsScene from a mediation slot and starts either a config-feed (express) load or a
 * native ad load through the SDK's load manager, handing the result to a listener that reports to
 * the given loader. KsNativeLoadListener reads the enabled flag for each ad it wraps.
 */
package app.ks.adapter;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public final class KsNativeAdRequester {
   public boolean enabled;

   public final void loadAd(Context context, MediationAdSlotValueSet slotValueSet, KsNativeLoader loader) {
      long posId;
      // An ADN id that can't be parsed as a long fails the request before any scene is built.
      try {
         posId = Long.valueOf(slotValueSet.getADNId());
      } catch (Exception e) {
         loader.notifyAdFailed(80001, "代码位不合法");
         return;
      }

      KsScene defaultScene = (new KsScene.Builder(posId)).adNum(slotValueSet.getAdCount()).build();
      KsScene scene = defaultScene;
      if (context != null) {
         // Precedence is the explicit slot width, then the express width converted to pixels, then
         // the screen width of the application context. Without a context the scene carries only
         // the ad count.
         int width = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
         if (slotValueSet.getWidth() != 0) {
            width = slotValueSet.getWidth();
         } else if (slotValueSet.getExpressWidth() != 0.0F) {
            // The density scale is rounded to the nearest pixel: 360 at density 3.0 gives 0.5 +
            // 1080 = 1080.5, and the cast makes that 1080.
            width = (int)(0.5F + slotValueSet.getExpressWidth() * context.getResources().getDisplayMetrics().density);
         }

         scene = (new KsScene.Builder(posId)).width(width).adNum(slotValueSet.getAdCount()).build();
      }

      if (slotValueSet.isExpress()) {
         KsLoadManager feedLoadManager = KsAdSDK.getLoadManager();
         if (feedLoadManager != null) {
            feedLoadManager.loadConfigFeedAd(scene, new FeedAdLoadListener(context, this, loader, slotValueSet));
         }
      } else {
         KsLoadManager nativeLoadManager = KsAdSDK.getLoadManager();
         if (nativeLoadManager != null) {
            nativeLoadManager.loadNativeAd(scene, new KsNativeLoadListener(context, this, loader, slotValueSet));
         }
      }

   }
}
