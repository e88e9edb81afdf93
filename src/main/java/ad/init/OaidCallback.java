/*
 * Completes a coroutine that waits for the device OAID. It has two entry points, handleOaid and
 * the OnGetOaidListener callback onGetOaid, which differ only in their log text. A non-empty value
 * is stored in AdLocalCache and logged with the time elapsed since startTime. The coroutine is
 * resumed with whatever string arrived, including null or empty.
 */
package ad.init;

import com.welveno.android.ad.repository.localcache.AdLocalCache;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import app.feedback.LogManager;
import app.feedback.Logger;

public final class OaidCallback implements OaidCallbackMarker, OnGetOaidListener {
    public final kotlin.coroutines.Continuation continuation;
    /**
     * Wall-clock milliseconds supplied by the creator; the logged cost is measured against this
     * value.
     */
    public final long startTime;

    public OaidCallback(long startTime, kotlin.coroutines.SafeContinuation continuation) {
        this.startTime = startTime;
        this.continuation = continuation;
    }

    public void handleOaid(String str) {
        if (str != null && str.length() != 0) {
            AdLocalCache.INSTANCE.setOaid(str);
            Logger logger = LogManager.logger;
            StringBuilder message = new StringBuilder("load oaid success from SDK, value : ").append(str).append(", cost ");
            // Cost is elapsed milliseconds since startTime, Continuation.g. 1500 to 1620 logs 120.
            message.append(System.currentTimeMillis() - this.startTime);
            LogManager.info("CJAdSdk.Init", message.toString());
        }
        // Resumes even when nothing was stored. Only one of the two entry points may resume a
        // given instance, since a SafeContinuation throws on a second resume.
        this.continuation.resumeWith(str);
    }

    @Override
    public void onGetOaid(String str) {
        if (str != null && str.length() != 0) {
            AdLocalCache.INSTANCE.setOaid(str);
            Logger logger = LogManager.logger;
            StringBuilder message = new StringBuilder("load oaid success from UM, value : ").append(str).append(", cost ");
            message.append(System.currentTimeMillis() - this.startTime);
            LogManager.info("CJAdSdk.Init", message.toString());
        }
        this.continuation.resumeWith(str);
    }
}
