/*
 * Forwards the render outcome of the feed ad held in a ViewTask to that task's slot loader. Render
 * failures pass the SDK code and message through, and success first fetches the feed view, then
 * reports the task.
 */
package app.ks.adapter;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

public final class FeedAdRenderListener implements KsFeedAd.AdRenderListener {
   public final ViewTask feedHolder;

   public FeedAdRenderListener(ViewTask feedHolder) {
      this.feedHolder = feedHolder;
   }

   @Override
   public final void onAdRenderFailed(int code, String message) {
      this.feedHolder.slotHolder.loader.notifyAdFailed(code, message);
   }

   @Override
   public final void onAdRenderSuccess(View view) {
      ViewTask task = this.feedHolder;
      Object storedContext = task.slotHolder.contextRef.get();
      Context context = (Context) storedContext;
      // A stored context takes priority, and the rendered view's context is used only when none is
      // stored.
      if (storedContext == null) {
         context = (Context) storedContext;
         if (view != null) {
            context = view.getContext();
         }
      }

      if (task.feedAd != null && context != null) {
         task.feedView = task.feedAd.getFeedView(context);
      }

      // Runs even when no feed view was fetched.
      task.slotHolder.loader.notifyAdSuccess(task, task.mGMAd);
   }
}
