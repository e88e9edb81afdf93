/*
 * Brings up the ad stack. initSdk configures and starts the GroMore (TTAdSdk) mediation SDK unless
 * the device is blacklisted, launches GroMoreInitTask for channels other than "004", and
 * initializes Umeng once. Completion is published through initScope, which isSdkReady and the
 * main-thread collector in initPlatforms both read. fetchAdConfig fills adSwitch from the
 * device-info upload, and initPlatforms waits for that value and reruns AdSdkInitAction whenever
 * it or the privacy-consent flow changes. The config property must be assigned before initSdk,
 * getAdConfig or fetchAdConfig run.
 */
package ad.init

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import app.feedback.Logger
import app.network.AltFallbackCallback
import app.network.DeviceInfoAltUploadTask
import app.network.DeviceInfoUploadTask
import app.network.FallbackCallback
import app.report.ApiProvider
import app.http.RequestExecutor
import app.network.FetchConfigTask
import app.network.NetworkSuccess
import app.report.BlacklistUpdateTask
import app.report.ReportManager
import app.report.UploadOaidTask
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.welveno.android.ad.core.splash.SplashAdManager
import com.welveno.android.ad.repository.localcache.AdConfigCache
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.jsddx.angelmap.R
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import adconfig.AdSdkConfig as AdConfig
import ad.request.RetryPolicy
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ad.splash.LifecycleScopeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

object AdSdkInitializer {

    private const val TAG = "CJAdSdk.Init"

    /**
     * 初始化中/完成 标识
     */
    @JvmField
    val initScope = MutableStateFlow<AdSdkInitScope>(Idle.INSTANCE)

    /**
     * 是否禁用广告
     */
    @JvmField
    internal var isDisabled = false

    /**
     * 已经开始启动了init动作
     */
    @JvmField
    var initStarted = false

    /**
     * Resolved on first use inside initSdk and cast to String there, so its initializer must yield
     * a String or that cast throws.
     */
    private val publisherDidLazy by lazy(NativeAdHandle.publisherDid)

    /**
     * 广告配置
     */
    private lateinit var _adConfig: AdConfig

    /**
     * 启动流程中startScope
     */
    private val lifecycleScopeLazy by lazy(LifecycleScopeProvider)

    /**
     * 开屏广告管理工具类
     */
    private val splashAdManagerLazy by lazy(NativeAdHandle.splashAdManager)

    /**
     * 统一的config工具
     */
    private val configLazy by lazy(NativeAdHandle.config)


    /**
     * Written only through the context property; getAppContext, getContext and fetchAdConfig throw
     * UninitializedPropertyAccessException if they read it before that.
     */
    private lateinit var appContext: Context

    /**
     * Uploads device info through RetryPolicy and returns the AccountAuthInfo that fetchAdConfig
     * stores as the ad switch. Channel "004" first obtains the OAID and includes it in the upload;
     * other channels upload without it.
     */
    suspend fun loadOaidAndSave(context: Context): AccountAuthInfo {
        return when (_adConfig.channel.channelId) {
            "004" -> {
                val oaid = loadOaid(context) ?: ""
                // With no OAID, the separate OAID report is skipped, but the empty value still
                // goes into the upload below.
                if (oaid.isNotEmpty()) {
                    ReportManager.scope.launch(block = UploadOaidTask(oaid))
                    ReportManager.flush()
                }

                RetryPolicy.execute(DeviceInfoAltUploadTask(ApiProvider.apiHolder, oaid), AltFallbackCallback(2))
            }
            else -> RetryPolicy.execute(DeviceInfoUploadTask(ApiProvider.apiHolder), FallbackCallback(2))
        }
    }

    /**
     * Runs at most once while a start is pending or done: a second call returns at once if
     * initStarted is set or the SDK is already ready.
     */
    @JvmStatic
    fun initSdk(context: Context, adConfig: AdConfig) {
        if (isSdkReady() || initStarted) return
        initStarted = true

        //执行gro初始化
        if (AdConfigCache.isBlack) {
            Logger.log(TAG, "黑名单命中，gromore不初始化")
            // A blacklisted device skips GroMore but is still marked Success, so isSdkReady
            // becomes true through its blacklist branch. Later calls therefore still stop at the
            // guard, even though initStarted is reset here.
            initScope.value = Success.INSTANCE
            initStarted = false
        } else {
            Logger.log(TAG, "preInitGroMore.")
            val mediationConfigUserInfoForSegment = MediationConfigUserInfoForSegment()
            mediationConfigUserInfoForSegment.userId = ""
            mediationConfigUserInfoForSegment.channel = adConfig.channel.channelId
            val customInfos = HashMap<String, String>()
            customInfos["netop"] = "0"
            customInfos["mipaddr"] = "0"
            customInfos["wipaddr"] = "0"
            customInfos["installUninstallListen"] = "0"
            val ttAdConfig = TTAdConfig.Builder().appId(adConfig.appIdInfo.appId)
                .appName(adConfig.app.context.resources.getString(R.string.app_name))
                .debug(false)
                .useMediation(true)
                .directDownloadNetworkType(2, 3, 5, 4, 1, 6)
                .titleBarTheme(1)
                .customController(AdCustomController(customInfos))
                .allowShowNotify(true)
                .setMediationConfig(
                    MediationConfig.Builder().setMediationConfigUserInfoForSegment(mediationConfigUserInfoForSegment)
                        //设置adn测试模式
                        .setOpenAdnTest(false)
                        .setPublisherDid(publisherDidLazy as String)
                        .setHttps(true)
                        .build()
                )
                .build()

            TTAdSdk.init(context, ttAdConfig)

            Logger.log(TAG, "start init sdk with config $adConfig .")

            // isSdkReady also requires initScope to be Success, so start runs unless that state
            // was already reached; GromoreInitCallback receives the outcome.
            if (!isSdkReady()) {
                Logger.log(TAG, "startInitGroMore.")
                TTAdSdk.start(GromoreInitCallback())
            }
        }

        // Reads the stored config rather than the adConfig parameter, so config must already be
        // assigned. This launch happens on both the blacklist and the GroMore path.
        if (_adConfig.channel.channelId != "004") {
            (lifecycleScopeLazy as LifecycleCoroutineScope).launch(context = Dispatchers.IO, block = GroMoreInitTask(context, adConfig))
        }

        //初始化友盟
        if (!UMConfigure.isInit) {
            Logger.log(TAG, "init umeng sdk.")
            // The isInit guard keeps repeated initSdk calls from initializing Umeng again.
            UMConfigure.init(context, getAdConfig().umengKey, getAdConfig().channel.channelId, UMConfigure.DEVICE_TYPE_PHONE, "")
            //设置页面收集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            Logger.log(TAG, "umeng sdk init success.")
        }
    }

    /**
     * @return 直达 adConfig
     */
    @JvmStatic
    fun getAdConfig(): AdConfig {
        if (!::_adConfig.isInitialized) {
            throw IllegalAccessException("you can not access adConfig before init")
        }

        return _adConfig
    }

    /**
     * @return config统一的入口
     */
    fun getConfig(): AdImageLoader {
        return configLazy as AdImageLoader
    }

    /**
     * 去UM拉取oaid返回
     */
    private suspend fun loadOaid(context: Context): String? {
        // Turns the callback into a suspend call. A cached OAID resumes at once; otherwise Umeng's
        // getOaid callback stores the value in AdLocalCache and resumes with it. If that callback
        // never fires, the caller stays suspended.
        return suspendCoroutine<String?> {
            Logger.log(TAG, "start to load oaid from UM.")
            val start = System.currentTimeMillis()
            if (AdLocalCache.oaid.isEmpty()) {
                UMConfigure.getOaid(context) { value ->
                    Logger.log(TAG, "no oaid local exist , value : $value, cost ${System.currentTimeMillis() - start}")
                    AdLocalCache.oaid = value
                    it.resume(AdLocalCache.oaid)
                }
            } else {
                Logger.log(TAG, "local oaid exist , value : ${AdLocalCache.oaid}, cost ${System.currentTimeMillis() - start}")
                it.resume(AdLocalCache.oaid)
            }
        }
    }


    /**
     * @return 拿开屏广告控制工具类
     */
    @JvmStatic
    fun getSplashAdManager(): SplashAdManager {
        return splashAdManagerLazy as SplashAdManager
    }

    /**
     * True only after initScope reaches Success, and then only if the device is blacklisted (no
     * SDK at all) or TTAdSdk reports ready.
     */
    @JvmStatic
    fun isSdkReady() = initScope.value == Success.INSTANCE && (AdConfigCache.isBlack || TTAdSdk.isSdkReady())

    /**
     * 是否允许广告
     */
    @JvmStatic
    fun isAdAllowed() = !isDisabled && !AdConfigCache.isBlack

    /**
     * Falls back to "001" before config is set, so callers that run early get a channel id instead
     * of an exception.
     */
    internal fun getChannelId() = if (!::_adConfig.isInitialized) {
        "001"
    } else {
        getAdConfig().channel.channelId
    }

    /**
     * 获取 appContext
     */
    fun getAppContext() = this.appContext

    fun getContext() = this.appContext

    /**
     * The app-facing members (App imports this object as AdSdk).
     */
    var context: Context
        /**
         * JvmName keeps this getter from clashing with getContext() on the JVM; splashAdManager
         * below does the same against getSplashAdManager().
         */
        @JvmName("contextValue") get() = appContext
        set(value) {
            appContext = value
        }

    var config: AdConfig
        get() = getAdConfig()
        set(value) {
            _adConfig = value
        }

    /**
     * SupervisorJob keeps one failing child from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val splashAdManager: SplashAdManager
        @JvmName("splashAdManagerValue") get() = getSplashAdManager()

    @JvmStatic
    var isInitializing = true

    /**
     * Null until fetchAdConfig stores the upload result; initPlatforms drops nulls, so platform
     * init waits for the first fetch.
     */
    private val adSwitch = MutableStateFlow<AccountAuthInfo?>(null)

    /**
     * Loads the ad switch (with the device info upload) and the self-served ads' loop-play turns
     * from the ad server, then sends the server the blacklist state the switch gave.
     */
    suspend fun fetchAdConfig() {
        // The switch is published before the config fetch, so a failed fetch doesn't hold back
        // initPlatforms; a non-success result or null data saves nothing.
        adSwitch.value = loadOaidAndSave(appContext)
        (RequestExecutor.execute({ FetchConfigTask(ApiProvider.apiHolder).run() }) as? NetworkSuccess)?.data?.save()
        BlacklistUpdateTask().run()
    }

    /**
     * Starts the ad platforms once the ad switch is known, each time the privacy consent changes.
     */
    suspend fun initPlatforms(context: Context, config: AdConfig) = coroutineScope {
        // Each init result goes to InitResultAction on the main thread: a success lets the splash
        // manager watch the app's foreground (the hot splash).
        launch(Dispatchers.Main) { initScope.collect { InitResultAction(2, null).invoke(it, null) } }
        // combine emits only once both flows have a value, then again on each change of either, so
        // AdSdkInitAction can run several times. Collecting these StateFlows never completes, so
        // initPlatforms suspends until its caller is cancelled.
        @Suppress("UNCHECKED_CAST")
        adSwitch.filterNotNull().combine(AdLocalCache.privacyAgreeFlow, AdFlagContinuation(3, null) as suspend (AccountAuthInfo, Boolean) -> Pair<Boolean, AccountAuthInfo>)
            .collect { AdSdkInitAction(context, config, null).invoke(it, null) }
    }

    /**
     * Nothing to sync for a tourist user.
     */
    suspend fun syncUserInfo() {
    }

    /**
     * Toast needs a Looper thread, so call this from the main thread.
     */
    fun showToast(context: Context, msg: String) {
        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show()
    }

}
