/*
 * Turns a feed ad load result for a KsAdSlotHolder into either a failure on the holder's loader or
 * a ViewTask built from the first non-null ad.
 */
package app.ks.adapter;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.Iterator;
import java.util.List;

public final class KsFeedLoadListener implements KsLoadManager.FeedAdListener {
   public final KsAdSlotHolder owner;

   public KsFeedLoadListener(KsAdSlotHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onError(int code, String message) {
      this.owner.loader.notifyAdFailed(code, message);
   }

   @Override
   public final void onFeedAdLoad(List ads) {
      KsAdSlotHolder holder = this.owner;
      if (ads != null && !ads.isEmpty()) {
         Iterator iterator = ads.iterator();

         while(true) {
            while(iterator.hasNext()) {
               KsFeedAd ad = (KsFeedAd)iterator.next();
               if (ad == null) {
                  continue;
               }

               ViewTask task = new ViewTask(holder, ad, holder.slotValueSet, holder.contextRef.get());
               // asyncMode decides whether start runs on the main thread through a posted runnable
               // or right here on the calling thread.
               if (holder.asyncMode) {
                  ThreadHelper.postToMain(new DispatchRunnable(task, 2));
               } else {
                  task.start();
               }
               // Only the first non-null ad is used and later entries are ignored. A list holding
               // only nulls ends here without any callback.
               break;
            }

            return;
         }
      } else {
         holder.loader.notifyAdFailed(80001, "load成功，list为空");
      }
   }
}
