/*
 * Records ad events and device and activation reports. Each report is sent by launching a task on
 * one lifecycle coroutine scope that is built lazily on first use, so every public method returns
 * before anything is sent. reportAdEvent first fills in defaulted arguments. For a loaded ad it
 * then updates counters in AdLocalCache, compares the ad's cpm with a per-type threshold from
 * ReportBehaviorCache and may start an activation report, before it launches the event report.
 * Device info is skipped once AdLocalCache marks it as reported.
 */
package app.report;

import androidx.lifecycle.LifecycleCoroutineScope;

import ad.splash.LifecycleScopeProvider;
import app.feedback.Logger;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.android.ad.repository.localcache.AdLocalCache;
import com.welveno.android.ad.repository.localcache.ReportBehaviorCache;

import kotlin.Lazy;

public final class AdReporter {
    /**
     * Created by LifecycleScopeProvider on the first getValue. Every launch in this class reaches
     * it through getScope.
     */
    public static final Lazy scope = LazyKt.lazy(LifecycleScopeProvider.INSTANCE);

    /**
     * The bits of {@code defaults} mark arguments to replace with their defaults:
     * 4 for platformId, 0x10 for cpm and 0x20 for errorCode.
     */
    public static void reportAdEvent(String requestId, AdStatus status, String platformId, AdType adType, int cpm, String errorCode, int defaults) {
        // Example: defaults 0x14 gives platform "-1" and cpm 0, while errorCode is kept.
        String platform = (defaults & 4) != 0 ? "-1" : platformId;
        if ((defaults & 0x10) != 0) {
            cpm = 0;
        }
        String error = (defaults & 0x20) != 0 ? "0" : errorCode;
        // These checks run after the defaults are filled in, so a null argument whose default bit
        // is set passes.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(platform, "platformId");
        Intrinsics.checkNotNullParameter(error, "errorCode");
        // Only loads change counters; shows and errors go straight to the launch below.
        if (status == AdStatus.AdLoaded) {
            AdLocalCache cache = AdLocalCache.INSTANCE;
            // The total rises on every load, whatever the cpm.
            cache.setCurrentTotalAdCount(cache.getCurrentTotalAdCount() + 1);
            int threshold;
            // ReSplash and Full fall to 0, so loads of those types never count as valuable. A null
            // adType throws here, since switching on a null enum does.
            switch (adType) {
                case Splash:
                    threshold = ReportBehaviorCache.INSTANCE.getSplashCpmValue();
                    break;
                case RewardVideo:
                    threshold = ReportBehaviorCache.INSTANCE.getVideoCpmValue();
                    break;
                case Interstitial:
                    threshold = ReportBehaviorCache.INSTANCE.getInsertCpmValue();
                    break;
                case Feed:
                    threshold = ReportBehaviorCache.INSTANCE.getFeedCpmValue();
                    break;
                default:
                    threshold = 0;
                    break;
            }
            // the ad counts as valuable once its cpm reaches the configured threshold
            if (1 <= threshold && threshold <= cpm) {
                // A threshold below 1 turns this count off. Example: with threshold 50, a cpm of
                // 60 counts and a cpm of 40 does not.
                cache.setCurrentAdValueCount(cache.getCurrentAdValueCount() + 1);
            }
            // Runs for loads only, after both counters have changed; whether anything is sent is
            // decided by ReportBehaviorCache.canReportActive.
            reportActiveIfAllowed();
        }
        // Launched for every status, with the substituted platform and error and the possibly
        // zeroed cpm.
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdEventReportTask(cpm, status, adType, requestId, platform, error, null));
    }

    public static final LifecycleCoroutineScope getScope() {
        return (LifecycleCoroutineScope) scope.getValue();
    }

    public static final void reportAdRequest(String requestId, AdType adType, int adScore) {
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRequestReportTask(adScore, adType, requestId, null));
    }

    public static final void reportDeviceInfo() {
        // Once the cache flag is set, later calls launch nothing.
        if (AdLocalCache.INSTANCE.getSysInfoReported$app()) {
            return;
        }
        Logger.log("CJAdSdk.AdReport", "开始上报设备信息。}");
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceInfoReportTask(2, null));
    }

    /**
     * Null or empty gives 0. "12.9" gives 12, because the cast truncates toward zero. Text that is
     * not a number throws NumberFormatException, and values past the int range saturate at
     * Integer.MAX_VALUE or MIN_VALUE.
     */
    public static final int parsePrice(String str) {
        if (str == null || str.length() == 0) {
            return 0;
        }
        return (int) Float.parseFloat(str);
    }

    public static final void reportActiveIfAllowed() {
        if (!ReportBehaviorCache.INSTANCE.canReportActive()) {
            return;
        }
        Logger.log("CJAdSdk.AdReport", "激活上报开始...");
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActiveReportTask(2, null));
    }
}
