/*
 * Runs one of fourteen deferred actions selected by the code in a, using b, c and d as its three
 * arguments. Codes 0 and 1 call database query helpers. Codes 2 to 4 show a feed ad or report one
 * as shown. Codes 5 to 7 flush and clear a pending range on a list adapter. Codes 8 to 11 forward
 * player events. Code 12 and every other code deliver an HTTP call's result to its callback. The
 * object holds only these four fields. The caller must pair each code with arguments of the types
 * that case casts to.
 */
package androidx.room

import ad.init.AdListener
import android.app.Activity
import android.view.ViewGroup
import com.welveno.map.ui.adapter.BaseListAdAdapter
import com.welveno.map.ui.adapter.ScheduleAdapter
import com.welveno.map.ui.adapter.SpecialSearchAdapter
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import ad.feed.ExpressFeedRenderer
import ad.feed.LocalFeedAd
import ad.feed.LocalFeedRenderer
import ad.feed.TtFeedAdWrapper
import okhttp3.internal.connection.RealCall.AsyncCall
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Deferred task: [a] selects the work, [b], [c] and [d] carry its arguments.
 */
class f_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?) : Runnable {

    /**
     * The casts must match the case chosen by a, or they throw ClassCastException. Any value not
     * listed, including negatives and values above 12, reaches the else branch, which expects a
     * AsyncCall, an Callback and a Throwable.
     */
    override fun run() {
        when (a) {
            0 -> {
                // Cases 0 and 1 pass the same database and SQL string to two different static
                // helpers. They differ only in the container for the bind arguments: an array here
                // and a List in case 1. The caller picks the code that matches the shape of its
                // arguments.
                QueryInterceptorDatabase.d(b as QueryInterceptorDatabase, c as String, d as Array<Any?>)
            }
            1 -> {
                QueryInterceptorDatabase.f(b as QueryInterceptorDatabase, c as String, d as List<Any?>)
            }
            //广告
            2 -> {
                (b as (Activity, ViewGroup) -> Unit).let { showFeedAd ->
                    (c as Activity).let { activity ->
                        (d as ViewGroup).let { viewGroup ->
                            showFeedAd(activity, viewGroup)
                        }
                    }
                }
            }
            // Cases 3 and 4 report a shown ad along with the pixel size of its container. Width
            // and height are read when the task runs, so a run before the container is laid out
            // reports 0 by 0.
            3 -> {
                (b as AdListener).let { listener ->
                    (c as TtFeedAdWrapper).let { ttFeedAdWrapper ->
                        (d as ExpressFeedRenderer).let { expressFeedRenderer ->
                            val container = expressFeedRenderer.adContainer
                            listener.onAdShown(
                                ttFeedAdWrapper,
                                container.width,
                                container.height
                            )
                        }
                    }
                }
            }
            4 -> {
                (b as AdListener).let { listener ->
                    (c as LocalFeedAd).let { localFeedAd ->
                        (d as LocalFeedRenderer).let { localFeedRenderer ->
                            listener.onAdShown(
                                localFeedAd,
                                localFeedRenderer.container.width,
                                localFeedRenderer.container.height
                            )
                        }
                    }
                }
            }
            5 -> {
                // The range bounds arrive in shared IntRef holders and are read when the task
                // runs. What gets compared is whatever was last written to the holders, not the
                // values present when the task was built.
                val start = b as Ref.IntRef
                (c as BaseListAdAdapter).let { baseListAdAdapter ->
                    val end = d as Ref.IntRef
                    val startIndex = start.element
                    // The notify runs only if both bounds still equal the adapter's recorded
                    // range. With start 3, end 7 and a recorded range of 3..7, notifyRange(3, 7,
                    // true) runs. If the adapter now holds 4..7, nothing is notified.
                    if (startIndex == baseListAdAdapter.rangeStart) {
                        val endIndex = end.element
                        if (endIndex == baseListAdAdapter.rangeEnd) {
                            baseListAdAdapter.notifyRange(startIndex, endIndex, true)
                        }
                    }
                    // The recorded range is reset to -1 whether or not the notify ran, so this
                    // task clears the pending range in every case.
                    baseListAdAdapter.rangeStart = -1
                    baseListAdAdapter.rangeEnd = -1
                }
            }
            6 -> {
                // This case follows the same compare, notify and clear steps as case 5, using the
                // adapter's pendingStart and pendingEnd fields.
                val start = b as Ref.IntRef
                (c as ScheduleAdapter).let { scheduleAdapter ->
                    val end = d as Ref.IntRef
                    val startIndex = start.element
                    if (startIndex == scheduleAdapter.pendingStart) {
                        val endIndex = end.element
                        if (endIndex == scheduleAdapter.pendingEnd) {
                            scheduleAdapter.notifyRange(startIndex, endIndex, true)
                        }
                    }
                    scheduleAdapter.pendingStart = -1
                    scheduleAdapter.pendingEnd = -1
                }
            }
            // Case 7 repeats the same steps for the search adapter. Cases 5 to 7 differ only in
            // the adapter type and its field names.
            7 -> {
                val start = b as Ref.IntRef
                (c as SpecialSearchAdapter).let { specialSearchAdapter ->
                    val end = d as Ref.IntRef
                    val startIndex = start.element
                    if (startIndex == specialSearchAdapter.pendingStart) {
                        val endIndex = end.element
                        if (endIndex == specialSearchAdapter.pendingEnd) {
                            specialSearchAdapter.notifyRange(startIndex, endIndex, true)
                        }
                    }
                    specialSearchAdapter.pendingStart = -1
                    specialSearchAdapter.pendingEnd = -1
                }
            }
            8 -> {
                // Cases 8 to 11 pass their three arguments unchanged to a static helper on the
                // matching player event dispatcher. The order of b, c and d must match each
                // helper's parameters.
                AudioRendererEventListener.EventDispatcher.e(
                    b as AudioRendererEventListener.EventDispatcher,
                    c as Format,
                    d as DecoderReuseEvaluation
                )
            }
            9 -> {
                DrmSessionEventListener.EventDispatcher.e(
                    b as DrmSessionEventListener.EventDispatcher,
                    c as DrmSessionEventListener,
                    d as Exception
                )
            }
            10 -> {
                MediaSourceEventListener.EventDispatcher.d(
                    b as MediaSourceEventListener.EventDispatcher,
                    c as MediaSourceEventListener,
                    d as MediaLoadData
                )
            }
            11 -> {
                VideoRendererEventListener.EventDispatcher.i(
                    b as VideoRendererEventListener.EventDispatcher,
                    c as Format,
                    d as DecoderReuseEvaluation
                )
            }
            12 -> {
                (b as AsyncCall).let { call ->
                    (c as Callback).let { responseCallback ->
                        (d as Response).let { response ->
                            val httpCall = call.call as Call
                            // Cancellation is checked at delivery time. A call canceled after its
                            // response arrived still reports failure, with an IOException whose
                            // message is Canceled, and the response is not passed on.
                            if (httpCall.cancelSignal.isCanceled()) {
                                responseCallback.onFailure(httpCall, IOException("Canceled"))
                            } else {
                                // Otherwise the callback receives the response together with the
                                // call it belongs to.
                                responseCallback.onResponse(httpCall, response)
                            }
                        }
                    }
                }
            }
            else -> {
                (b as AsyncCall).let { call ->
                    (c as Callback).let { responseCallback ->
                        (d as Throwable).let { e ->
                            responseCallback.onFailure(call.call as Call, e)
                        }
                    }
                }
            }
        }
    }
}
