/*
 * Collects small adapters for several unrelated APIs: ad loading, GIF encoding and transcoding,
 * media retriever setup, logging, device data reporting, and opening app stores or an in-app
 * browser. The instance methods work independently and keep no instance state. The shared state is
 * static: reportHelper in the companion and RpcServiceHolder.lastResult. requestDeviceInfo clears
 * lastResult, starts a background task, then polls lastResult until a result appears or the wait
 * runs out. reportHelper must be assigned before requestDeviceInfo or sendReport is called.
 */
package app.util2

import com.bumptech.glide.load.resource.bytes.BytesResource
import ad.init.AdActionListener
import ad.init.AdErrorResult
import ad.init.AdRequest
import adsdk.AdSdk
import ad.init.AdSuccess
import adutil.AdLog
import adutil.NetworkState
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import android.widget.Toast
import app.network.NetworkError as ApiFailure
import app.network.NetworkSuccess as ApiSuccess
import app.http.RequestExecutor as SafeCall
import boot.Startable
import com.bumptech.glide.util.ByteBufferUtil.SafeArray
import bytes.ByteBufferHelper
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.android.ad.repository.localcache.AdLoopPlayCache
import com.welveno.android.ad.repository.model.VideoBean
import com.welveno.map.ui.SimpleBrowserActivity
import common.NetworkUtils
import common.TextUtil
import datasource.AdRepositoryImpl
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.ResourceEncoder
import enums.EnumOrdinals
import executor.ExecutorHandle
import factory.ClientFactory
import com.bumptech.glide.gifdecoder.GifDecoder
import okhttp3.logging.HttpLoggingInterceptor.Logger
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.Lifecycle
import lifecycle.LifecycleHost
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.load.resource.bitmap.VideoDecoder.MediaMetadataRetrieverInitializer
import model.DeviceDataRequest
import model.DeviceDataResponse
import network.NetworkMonitor
import org.json.JSONException
import org.json.JSONObject
import okhttp3.internal.platform.Platform
import repository.AdRepositoryProvider
import pool.Resetter
import com.bumptech.glide.load.engine.Resource
import ad.reward.LocalAdWrapper
import rpc.RpcServiceHolder
import setup.SetupConfig
import tasks.IndexedRunnable
import toggle.FeatureSwitch
import toggle.ToggleConfig
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.system.exitProcess

/**
 * One object implements many interfaces, so it can be handed to any of those APIs. Many of the
 * overrides do nothing or return a constant.
 */
class AppHelper : ProgressCallback, ResourceEncoder, ResourceTranscoder, LifecycleHost, Lifecycle,
    RequestManagerTreeNode, Resetter, ExecutorHandle, AdRequest, AdActionListener, Startable, MediaMetadataRetrieverInitializer,
    Logger, FeatureSwitch, NetworkMonitor, Encoder {

    /**
     * The class has no instance fields, so each constructor ignores its arguments and all of them
     * yield equivalent objects.
     */
    constructor(value: Int) {}
    constructor(config: ToggleConfig) {}
    constructor(factory: ClientFactory, setup: SetupConfig) {}
    constructor()

    override fun onProgress(progress: Int) {

    }

    override fun onUpdate(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    override fun setCallback(callback: () -> Unit) {
        // The privacy flag is written before the callback runs, so code inside the callback
        // already sees agreement recorded.
        AdLocalCache.setPrivacyAgree(true)
        callback()
    }

    override fun encodeGif(data: Any, file: File, options: Options): Boolean {
        // The resource must hold a GifDrawable. Any other content throws ClassCastException, which
        // the catch below does not handle.
        val drawable = (data as Resource).get() as GifDrawable
        var encoded: Boolean
        try {
            // A read-only view of the decoder's data is written out, so the decoder's own buffer
            // position and limit stay unchanged.
            ByteBufferHelper.writeToFile((drawable.a.a.a as GifDecoder).data.asReadOnlyBuffer(), file)
            encoded = true
        } catch (e: IOException) {
            // The failure is logged only when the GifEncoder tag allows warnings. The caller sees
            // it as false; the exception is not rethrown.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            encoded = false
        }
        return encoded
    }

    override fun onReset() {}

    /**
     * Returns the GIF's raw encoded bytes as a byte-array resource. The backing array is shared
     * when it exactly covers the data; otherwise the bytes are copied.
     */
    override fun transcodeGif(resource: Resource, options: Options): Resource {
        val buffer: ByteBuffer =
            (((resource.get() as GifDrawable).a.a.a) as GifDecoder).data.asReadOnlyBuffer()
        val slice: SafeArray?
        if (!buffer.isReadOnly && buffer.hasArray()) {
            val array = buffer.array()
            val arrayOffset = buffer.arrayOffset()
            val limit = buffer.limit()
            slice = SafeArray()
            slice.data = array
            slice.offset = arrayOffset
            slice.limit = limit
        } else {
            slice = null
        }
        val bytes: ByteArray
        // The backing array is reused only when the data starts at offset 0 and the limit equals
        // the array length. For example, offset 0, limit 4096 and array size 4096 qualify.
        if (slice != null && slice.offset == 0 && slice.limit == (slice.data as ByteArray).size) {
            bytes = buffer.array()
        } else {
            // Copy the whole buffer when its backing array cannot be used directly
            val readOnly = buffer.asReadOnlyBuffer()
            // The copy covers position 0 up to the limit, so a limit of 1024 gives a 1024-byte
            // array whatever the view's current position is.
            bytes = ByteArray(readOnly.limit())
            (readOnly as Buffer).position(0)
            readOnly.get(bytes)
        }
        return BytesResource(bytes)
    }

    override fun accept(value: Any?) {}

    override fun onAttach(listener: LifecycleListener) {}

    override fun notifyStart(listener: LifecycleListener) {
        // onStart is called immediately. onAttach stores nothing, so the listener receives no
        // later events from this object.
        listener.onStart()
    }

    override fun getEncodeStrategy(options: Options): Int {
        return 1
    }

    /**
     * The checks run in order: network, then local quota, then fetch. Each failure is returned as
     * an AdErrorResult rather than thrown: -99 plus a toast with no network, 200 when the quota
     * forbids a load, and -5 with the error message when the fetch fails.
     */
    override suspend fun loadAd(activity: Activity): Any {
        if (!NetworkState.isConnected()) {
            AdSdk.showToast(activity, "当前网络状态不佳")
            return AdErrorResult(-99, "当前网络状态不佳")
        }
        if (!AdLoopPlayCache.canLoadLocalReward()) {
            AdLog.debug("CJAdSdk.AdLoad.Feed", "local reward video can not load this time. skip.")
            return AdErrorResult(200, "local reward ad can not load this time. skip.")
        }
        AdLog.debug("CJAdSdk.AdLoad.Feed", "start to local random reward video.")
        val repository = AdRepositoryProvider.get() as AdRepositoryImpl
        // The fetch outcome comes back as a success or failure value. A success carries a
        // VideoBean, which is wrapped for the ad layer.
        val result = SafeCall.execute({ repository.fetchLocalRewardVideo() })
        return if (result is ApiSuccess<*>) {
            AdLog.debug("CJAdSdk.AdLoad.Feed", "local random reward video load success.")
            AdSuccess(LocalAdWrapper(result.data as VideoBean))
        } else {
            // A result that is neither a success nor a failure throws IllegalStateException.
            if (result !is ApiFailure) {
                throw IllegalStateException("should not reached.")
            }
            AdErrorResult(-5, result.error.message)
        }
    }

    /**
     * Always reports a connection without checking the device.
     */
    override fun hasInternet() = true

    override fun logMessage(message: String) {
        Platform.current.log(message)
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any?) {
        (source as ParcelFileDescriptor).let {
            // The source must be a ParcelFileDescriptor; the retriever reads through its file
            // descriptor.
            retriever.setDataSource(it.fileDescriptor)
        }
    }

    override fun dispatch() {
        // Ends the process with status 0; no code after this call runs.
        exitProcess(0)
    }

    /**
     * Sends the device data report on a background thread and waits up to about five minutes for its result.
     */
    @Throws(InterruptedException::class)
    fun requestDeviceInfo(deviceRequest: DeviceDataRequest): DeviceDataResponse? {
        val request = DataReportRequest()
        request.os = deviceRequest.os
        request.rpcVersion = deviceRequest.rpcVersion
        request.bizType = "1"
        val bizData = HashMap<String, String>()
        // The map is attached before it is filled, so the later writes through request.bizData go
        // into this same map.
        request.bizData = bizData
        bizData["apdid"] = deviceRequest.apdid
        request.bizData["apdidToken"] = deviceRequest.apdidToken
        request.bizData["umidToken"] = deviceRequest.umidToken
        request.bizData["dynamicKey"] = deviceRequest.dynamicKey
        request.deviceData = deviceRequest.deviceData as Map<String, String>
        // reportHelper must already be set in the companion, or the !! throws
        // NullPointerException.
        val holder = reportHelper!!
        val dataReportService: DataReportService? = holder.dataReportService
        var response: DeviceDataResponse? = null
        if (dataReportService != null) {
            // The shared result slot is cleared before the worker starts, so the poll below ends
            // early only on a result stored after this point.
            RpcServiceHolder.lastResult = null
            Thread(IndexedRunnable(11, holder, request)).start()
            // The loop sleeps 50 ms at a time while the slot is empty. remaining counts down from
            // 300000 in steps of 50 and the loop stops once it falls below 0, which is after at
            // most 6001 sleeps.
            var remaining = 300000
            while (RpcServiceHolder.lastResult == null && remaining >= 0) {
                Thread.sleep(50L)
                remaining -= 50
            }
        }
        // The slot is read once after the wait. A null here, for example after a timeout, makes
        // the method return null and discards the prepared output.
        val result: DataReportResult? = RpcServiceHolder.lastResult
        val output = DeviceDataResponse()
        output.success = false
        output.resultCode = ""
        output.apseDegrade = ""
        if (result != null) {
            output.success = result.success
            output.resultCode = result.resultCode
            val map = result.resultData
            if (map != null) {
                output.apdid = map["apdid"]
                output.apdidToken = map["apdidToken"]
                output.dynamicKey = map["dynamicKey"]
                output.timeInterval = map["timeInterval"]
                output.webrtcUrl = map["webrtcUrl"]
                output.reserved = ""
                // Only characters 0 and 2 of drmSwitch are kept. For "abc", first is a and third
                // is c. A two-character value sets only first.
                val drmSwitchStr = map["drmSwitch"]
                if (TextUtil.isNotBlank(drmSwitchStr)) {
                    if (drmSwitchStr!!.length > 0) {
                        output.drmSwitchFirst = "" + drmSwitchStr[0]
                    }
                    if (drmSwitchStr.length >= 3) {
                        output.drmSwitchThird = "" + drmSwitchStr[2]
                    }
                }
                // The degrade value is overwritten only when the key is present; otherwise it
                // keeps its empty default.
                if (map.containsKey("apse_degrade")) {
                    output.apseDegrade = map["apse_degrade"]
                }
            }
            // A response is returned whenever a result arrived, even if its success is false.
            response = output
        }
        return response
    }

    override fun shutdown() {}

    @Throws(JSONException::class)
    fun sendReport(content: String?): Boolean {
        // Like requestDeviceInfo, this requires reportHelper to be assigned first.
        val holder = reportHelper!!
        val blank = TextUtil.isBlank(content)
        var success = false
        if (!blank) {
            val service: BugTrackMessageService? = holder.bugTrackService
            if (service != null) {
                var resultStr: String? = null
                try {
                    // The content is encoded before it is sent. Any Throwable from the call is
                    // caught and leaves resultStr null, which yields false.
                    resultStr = service.logCollect(TextUtil.encode(content))
                } catch (e: Throwable) {
                }
                if (!TextUtil.isBlank(resultStr)) {
                    // Parsing is not guarded. An answer that is not JSON, or lacks the success
                    // key, throws JSONException, and a non-boolean value throws
                    // ClassCastException.
                    success = JSONObject(resultStr).get("success") as Boolean
                }
            }
        }
        return success
    }

    companion object {
        @JvmField
        var instance: AppHelper? = null
        @JvmField
        var secondInstance: AppHelper? = null
        @JvmField
        var thirdInstance: AppHelper? = null
        /**
         * Holds the RPC services used for reporting. requestDeviceInfo and sendReport both
         * dereference it with !!.
         */
        @JvmField
        var reportHelper: RpcServiceHolder? = null

        /**
         * Returns the type code of the active connection, 1 for type 1 connections and 16 when unknown.
         */
        @JvmStatic
        fun getNetworkType(context: Context?): Int {
            // 16 is the starting value and also the result when no match is found, no connection
            // exists or an exception is caught.
            var networkType = 16
            try {
                val activeNetwork: NetworkInfo? = NetworkUtils.getActiveNetworkInfo(context)
                // For a type 0 connection, the subtype is looked up: the first value in
                // EnumOrdinals.values(16) for which MergedStatics.b returns the subtype is
                // returned.
                if (activeNetwork != null && activeNetwork.type == 0) {
                    val subtype = activeNetwork.subtype
                    for (theType in EnumOrdinals.values(16)) {
                        if (androidx.room.MergedStatics.b(theType) == subtype) {
                            networkType = theType
                            break
                        }
                    }
                    return networkType
                }
                // A type 1 connection returns 1 directly, with no subtype lookup.
                if (activeNetwork != null && activeNetwork.type == 1) {
                    return 1
                }
            } catch (e: Exception) {
            }
            return 16
        }

        @JvmStatic
        fun getMarketPackage(s: String?): String {
            // Matching is exact and case-sensitive, so keys must be upper case as listed. A null
            // or unknown key returns the empty string.
            return when {
                "HUAWEI".equals(s) -> {
                    "com.huawei.appmarket"
                }
                "OPPO".equals(s) -> {
                    if (Build.VERSION.SDK_INT >= 29) "com.heytap.market" else "com.oppo.market"
                }
                "VIVO".equals(s) -> {
                    "com.bbk.appstore"
                }
                "XIAOMI".equals(s) -> {
                    "com.xiaomi.market"
                }
                "REDMI".equals(s) -> {
                    "com.xiaomi.market"
                }
                "LENOVO".equals(s) -> {
                    "com.lenovo.leos.appstore"
                }
                "360".equals(s) -> {
                    "com.qihoo.appstore"
                }
                "MEIZU".equals(s) -> {
                    "com.meizu.mstore"
                }
                "HONOR".equals(s) -> {
                    "com.hihonor.appmarket"
                }
                "XIAOLAJIAO".equals(s) -> {
                    "com.zhuoyi.market"
                }
                "ZTE".equals(s) -> {
                    "zte.com.market"
                }
                "NUBIA".equals(s) -> {
                    "com.nubia.neostore"
                }
                "ONEPLUS".equals(s) -> {
                    if (Build.VERSION.SDK_INT >= 29) "com.heytap.market" else "com.oppo.market"
                }
                "MEITU".equals(s) -> {
                    "com.android.mobile.appstore"
                }
                "SONY".equals(s) -> {
                    "com.android.vending"
                }
                "GOOGLE".equals(s) -> {
                    "com.android.vending"
                }
                else -> {
                    ""
                }
            }
        }

        @JvmStatic
        fun isPackageInstalled(context: Context?, s: String?): Boolean {
            // An empty name returns false without querying the package manager.
            val isEmpty = "" == s
            var installed = false
            if (!isEmpty && s!!.length > 0) {
                var info: PackageInfo? = null
                try {
                    // Flag 0 asks only for basic info. An unknown package raises
                    // NameNotFoundException, which is caught and leaves the answer false.
                    info = context!!.packageManager.getPackageInfo(s, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                }
                if (info != null) {
                    installed = true
                }
            }
            return installed
        }

        @JvmStatic
        fun openAppMarket(context: Context?, s: String?, marketPackage: String?) {
            try {
                // Opens the store page for package s in the app named by marketPackage. A null s
                // throws at the !!, and the last catch turns that into a log line and a toast.
                val uri = Uri.parse("market://details?id=" + s!!)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage(marketPackage)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context!!.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // When no activity can handle the link, the market app is launched on its own
                // start screen instead.
                Log.e("MarketUtils", "要跳转的应用市场不存在!")
                try {
                    val pi = context!!.packageManager.getLaunchIntentForPackage(
                        marketPackage!!
                    )
                    // If the market app is not installed, the launch intent is null and nothing
                    // opens, with no toast.
                    if (pi != null) {
                        pi.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(pi)
                    }
                } catch (e2: Exception) {
                    Log.e("MarketUtils", "其他错误：" + e2.message)
                    Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Log.e("MarketUtils", "其他错误：" + e.message)
                Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun openBrowser(context: Context, url: String, title: String?) {
            // No FLAG_ACTIVITY_NEW_TASK is added here, unlike in the market methods, so the
            // context must be an Activity to start the browser.
            val intent = Intent(context, SimpleBrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openMarketSafely(context: Context?, packageName: String?, marketPackage: String?) {
            try {
                // Anything that escapes openAppMarket gets the same log line and toast here.
                openAppMarket(context, packageName, marketPackage)
            } catch (e: ActivityNotFoundException) {
                Log.e("MarketUtils", "要跳转的应用市场不存在!")
                Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Log.e("MarketUtils", "其他错误：" + e.message)
                Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
