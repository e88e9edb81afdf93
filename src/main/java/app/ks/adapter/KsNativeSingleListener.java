/*
 * Handles a native ad load for a KsAdSlotHolder. Errors go to its loader, and the first non-null
 * ad, wrapped in an AdHolder, is reported as success along with the holder's stored context.
 */
package app.ks.adapter;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.Iterator;
import java.util.List;

public final class KsNativeSingleListener implements KsLoadManager.NativeAdListener {
   public final KsAdSlotHolder owner;

   public KsNativeSingleListener(KsAdSlotHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onError(int code, String message) {
      this.owner.loader.notifyAdFailed(code, message);
   }

   @Override
   public final void onNativeAdLoad(List ads) {
      KsAdSlotHolder holder = this.owner;
      if (ads != null && !ads.isEmpty()) {
         Iterator iterator = ads.iterator();

         while(true) {
            while(iterator.hasNext()) {
               KsNativeAd ad = (KsNativeAd)iterator.next();
               if (ad == null) {
                  continue;
               }

               // Reported directly on the calling thread, with no async dispatch as in the feed
               // path. Later ads are ignored.
               holder.loader.notifyAdSuccess(new AdHolder(holder, ad, holder.slotValueSet, holder.contextRef.get()), holder.contextRef.get());
               break;
            }

            return;
         }
      } else {
         holder.loader.notifyAdFailed(80001, "load成功，list为空");
      }
   }
}
