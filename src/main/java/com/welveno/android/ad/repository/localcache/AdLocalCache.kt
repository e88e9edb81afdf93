/*
 * Saves per-device ad state in a key-value cache that is built lazily: register time, oaid, cpm
 * and ad counters, report flags and splash timing. Privacy consent is also offered as a StateFlow.
 * The flow starts from the saved value, and the preference callback then keeps it updated. Call
 * init() at startup to record the first register time and refresh the estimated boot time.
 */
package com.welveno.android.ad.repository.localcache

import android.os.SystemClock
import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kv.KvCache
import kv.ObservableBooleanPref
import kv.booleanPref
import kv.intPref
import kv.longPref
import kv.stringPref
import ad.init.AdSdkInitializer

@Keep
object AdLocalCache {

    private val cache by lazy { KvCache() }

    /**
     * 用户注册时间
     */
    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var registerTime by longPref { cache }

    /**
     * 用于缓存系统的oaid
     */
    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var oaid by stringPref { cache }

    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var totalCpm by intPref { cache }

    /**
     * 第一次用户有效激活是否成功上报
     */
    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var activeReported by booleanPref { cache }

    /**
     * 重新激活是否上报
     */
    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var reActiveReported by booleanPref { cache }

    /**
     * 重新激活时间
     */
    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var reActiveReportTime by longPref { cache }

    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var accessCpmReported by booleanPref { cache }

    /**
     * Default false; the lambda passes each value it gets to updatePrivacyValue, so
     * privacyAgreeFlow follows the saved flag.
     */
    var isPrivacyAgree by ObservableBooleanPref(false, { updatePrivacyValue(it) }, { cache })

    /**
     * 设备相关的信息是否上报
     */
    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    internal var sysInfoReported by booleanPref { cache }

    /**
     * Starts from the saved consent value, read when the object is first loaded.
     */
    private val _privacyAgreeFlow = MutableStateFlow(isPrivacyAgree)

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    val privacyAgreeFlow: StateFlow<Boolean> = _privacyAgreeFlow.asStateFlow()

    private fun updatePrivacyValue(isAgree: Boolean) {
        _privacyAgreeFlow.value = isAgree
    }

    /**
     * 广告当前的次数
     */
    var currentTotalAdCount by intPref { cache }

    /**
     * 广告价值回传当前的次数
     */
    var currentAdValueCount by intPref { cache }

    /**
     * 开屏广告展示的时间
     */
    var splashAdShowTime by longPref { cache }

    /**
     * 设备启动时间
     */
    @set:RestrictTo(RestrictTo.Scope.LIBRARY)
    var deviceStartTime by longPref { cache }

    /**
     * vip的转化弹窗是否显示过
     */
    var vipDialogShowed by booleanPref { cache }

    /**
     * 设备启动时间偏差超过5秒时更新
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    private fun ensureDeviceStartTime() {
        // Wall-clock now minus uptime in ms gives the boot time, e.g. 1,000,000 ms minus
        // 400,000,000,000 ns (400,000 ms) gives 600,000.
        val tempStartTime = System.currentTimeMillis() - SystemClock.elapsedRealtimeNanos() / 1000000
        // Only drifts above 5000 ms rewrite the value, so small timing jitter between calls does
        // not trigger a new write.
        if (abs(tempStartTime - deviceStartTime) > 5000L) {
            deviceStartTime = tempStartTime
        }
    }

    private fun ensureRegisterTime() {
        // Any positive value is kept, so only the first qualifying call records the time.
        if (registerTime <= 0L) {
            registerTime = System.currentTimeMillis()
        }
    }

    fun init() {
        //注册时间
        ensureRegisterTime()
        //设备启动时间
        ensureDeviceStartTime()
    }

    /**
     * Any non-negative gap since the last splash allows it; a saved time later than now returns
     * false.
     */
    fun canShowSplashAd(): Boolean {
        val intervalTime = System.currentTimeMillis() - splashAdShowTime
        AdSdkInitializer.getAdConfig().publisherDidLazy
        return intervalTime >= 0L
    }
}
