/*
 * Runs one of many small jobs chosen by an integer type code, so a single Runnable class can be
 * handed to executors and handlers for unrelated targets. Depending on the code, it renders a draw
 * ad, detaches and drops listeners from loaded ads, sends a win notice, runs or finishes pending
 * UI work, drains a reference queue, or flushes identifier query counters to a content provider.
 * The target is stored as a plain Object and cast inside the matching branch, so the type code and
 * the target's class must agree when the object is built. Each case acts only on its own target
 * except the default branch, which reads and clears static counters.
 */
package app.ks.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import ads.adapter.AdTaskBase;
import app.web.WebPage;
import drag.DragLayout;
import errors.ErrorReporter;
import identifier.IdentifierClient;
import jobs.PendingJob;
import com.bumptech.glide.load.engine.ActiveResources;
import com.bumptech.glide.load.engine.ActiveResources.ResourceWeakReference;
import storage.IdentifierStore;
import ui.RefreshableView;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.contrarywind.view.WheelView;
import com.qmuiteam.qmui.arch.QMUIFragment;

import java.util.ArrayList;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; codes 0 to 15 each have their own case and every other value
     * falls to the default counter flush.
     */
    public final int type;
    /**
     * Must be an instance of the class the chosen branch casts to, otherwise run throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                DrawAdWrapper wrapper = (DrawAdWrapper) target;
                if (wrapper.drawAd != null) {
                    // The context is held weakly; if it has already been collected, no view is
                    // built and no render success is reported.
                    Context context = (Context) wrapper.contextRef.get();
                    if (context != null) {
                        // The view is stored on the wrapper before the success call, so whatever
                        // reacts to that call can already read it.
                        wrapper.drawView = wrapper.drawAd.getDrawView(context);
                        wrapper.notifyRenderSuccess(
                                wrapper.slotValueSet.getWidth(),
                                wrapper.slotValueSet.getHeight());
                    }
                }
                break;
            }
            case 1:
                ((RenderTask) target).runTask();
                break;
            case 2:
                ((ViewTask) target).runTask();
                break;
            case 3: {
                AdHolder holder = (AdHolder) target;
                // Cases 3 to 6 share one pattern: clear the SDK listener, then drop the ad
                // reference, so a second run finds null and does nothing.
                if (holder.nativeAd != null) {
                    holder.nativeAd.setVideoPlayListener(null);
                    holder.nativeAd = null;
                }
                break;
            }
            case 4: {
                FullScreenVideoLoader loader = (FullScreenVideoLoader) target;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                if (loader.fullScreenVideoAd != null) {
                    loader.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    loader.fullScreenVideoAd = null;
                }
                break;
            }
            case 5: {
                InterstitialLoader loader = (InterstitialLoader) target;
                if (loader.interstitialAd != null) {
                    loader.interstitialAd.setAdInteractionListener(null);
                    loader.interstitialAd = null;
                }
                break;
            }
            case 6: {
                RewardCallbackValues values = (RewardCallbackValues) target;
                if (values.rewardVideoAd != null) {
                    values.rewardVideoAd.setRewardAdInteractionListener(null);
                    values.rewardVideoAd = null;
                }
                break;
            }
            case 7: {
                AdTaskBase interstitialLoader = (AdTaskBase) target;
                // The cpm is truncated by the int cast, for example 12.9 becomes 12.
                interstitialLoader.ksAd.sendWinNotification((int)interstitialLoader.getCpm());
                break;
            }
            case 8: {
                try {
                    // Exceptions are passed to the reporter and not rethrown, so the thread that
                    // runs this job carries on.
                    PendingJob.perform((PendingJob) target);
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                break;
            }
            case 9: {
                WebPage page = (WebPage)target;
                page.activity.finish();
                break;
            }
            case 10: {
                com.bumptech.glide.RequestManager wrapper = (com.bumptech.glide.RequestManager)target;
                wrapper.c.i(wrapper);
                break;
            }
            case 11: {
                ActiveResources adPlayer = (ActiveResources)target;
                // This loop occupies its thread until the thread is interrupted. An interrupt
                // re-sets the flag and ends the loop.
                while (true) {
                    try {
                        // remove blocks until a reference is enqueued, so this thread sleeps
                        // between cleanups instead of polling.
                        ResourceWeakReference event = (ResourceWeakReference)(adPlayer.queue.remove());
                        adPlayer.cleanup(event);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 12: {
                WheelView view = (WheelView)target;
                view.e.a(view.getCurrentItem());
                break;
            }
            case 13: {
                QMUIFragment fragment = (QMUIFragment)target;
                // When the fragment is resumed, each Runnable in its list runs in list order and
                // the list is then set to null so none runs twice; when it is not resumed, the
                // list is left for a later attempt.
                if (fragment.isResumed()) {
                    ArrayList<Runnable> messageQueue = fragment.m;
                    if (messageQueue != null) {
                        if (!messageQueue.isEmpty()) {
                            for (Runnable runnable : messageQueue) {
                                runnable.run();
                            }
                        }
                        fragment.m = null;
                    }
                }
                break;
            }
            case 14:
                ((DragLayout)target).setDragState(0);
                break;

            case 15:
                ((RefreshableView)target).invalidate();
                break;

            default: {
                // Writes the collected identifier counters to the provider, then resets them.
                if (IdentifierClient.oaidQueryCount + IdentifierClient.oaidSuccessCount
                        + IdentifierClient.oaidFailCount + IdentifierClient.vaidLimitCount
                        + (IdentifierClient.vaidQueryCount + IdentifierClient.vaidSuccessCount
                        + IdentifierClient.vaidFailCount + IdentifierClient.vaidLimitCount)
                        + (IdentifierClient.aaidQueryCount + IdentifierClient.aaidSuccessCount
                        + IdentifierClient.aaidFailCount + IdentifierClient.aaidLimitCount) > 0) {
                    // bulkInsert takes an array, so the single row of three formatted stats
                    // strings is wrapped in a one-element array.
                    ContentValues[] valuesArray = {new ContentValues()};
                    valuesArray[0].put("oaid", IdentifierClient.formatStats((IdentifierClient)target,
                            IdentifierClient.oaidQueryCount, IdentifierClient.oaidSuccessCount,
                            IdentifierClient.oaidFailCount, IdentifierClient.oaidLimitCount));
                    valuesArray[0].put("vaid", IdentifierClient.formatStats((IdentifierClient)target,
                            IdentifierClient.vaidQueryCount, IdentifierClient.vaidSuccessCount,
                            IdentifierClient.vaidFailCount, IdentifierClient.vaidLimitCount));
                    valuesArray[0].put("aaid", IdentifierClient.formatStats((IdentifierClient)target,
                            IdentifierClient.aaidQueryCount, IdentifierClient.aaidSuccessCount,
                            IdentifierClient.aaidFailCount, IdentifierClient.aaidLimitCount));
                    IdentifierStore store = IdentifierClient.store;
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        try {
                            // A failed insert is only logged; execution still reaches the resets
                            // below.
                            int inserted = store.context.getContentResolver().bulkInsert(uri, valuesArray);
                            Log.d("VMS_SDK_DB", "insert:" + inserted);
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // The counters are zeroed after the insert attempt whether it succeeded or
                    // not, so counts from a failed write are not carried over to the next flush.
                    IdentifierClient.aaidSuccessCount = 0;
                    IdentifierClient.aaidQueryCount = 0;
                    IdentifierClient.vaidSuccessCount = 0;
                    IdentifierClient.vaidQueryCount = 0;
                    IdentifierClient.oaidSuccessCount = 0;
                    IdentifierClient.oaidQueryCount = 0;
                    IdentifierClient.aaidLimitCount = 0;
                    IdentifierClient.aaidFailCount = 0;
                    IdentifierClient.vaidLimitCount = 0;
                    IdentifierClient.vaidFailCount = 0;
                    IdentifierClient.oaidLimitCount = 0;
                    IdentifierClient.oaidFailCount = 0;
                    break;
                }
                break;
            }
        }
    }

}
