@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.security

import android.content.Context
import android.text.TextUtils
import codec.DecodeBuffer
import com.bykv.vk.openvk.api.proto.Bridge
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.util.HashMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import loader.LoaderCallback
import messaging.MessageHandler
import platform.SdkVersionHolder
import pref.PrefHelper
import com.alipay.sdk.m.b0.e as StaticHelper
import com.alipay.sdk.m.y.c as CipherUtils
import com.alipay.sdk.m.z.a as StringHelper

@JvmField
var handler: MessageHandler? = null

/**
 * 把存的vkey取出来并解密
 */
@Synchronized
fun getStoredVkey(context: Context?, key: String?): String? {
    if (context == null || StringHelper.a("vkeyid_settings") || StringHelper.a(key)) return null
    return try {
        context.getSharedPreferences("vkeyid_settings", Context.MODE_PRIVATE).getString(key, "")
            .takeIf { !StringHelper.a(it) }?.let { CipherUtils.b(CipherUtils.a(), it) }
    } catch (th: Throwable) {
        null
    }
}

fun loadPluginAdapter(context: Context?, slotValueSet: MediationAdSlotValueSet?, pluginBridge: Bridge?, adapterBridge: Bridge?, callback: LoaderCallback) {
    val loadType = slotValueSet?.extraObject?.let { it["load_type"] as String? } ?: ""
    val useGdtPlugin = TextUtils.equals(loadType, "load_plugin_gdt_adapter_v2")
                && pluginBridge != null
    PrefHelper.canLog = (slotValueSet?.extraObject?.get("load_can_log") as? Boolean) ?: false
    var isLoadSuccess = false
    if (useGdtPlugin) {
        if (context != null && pluginBridge != null) {
            val mediationValueSetBuilder = MediationValueSetBuilder.create()
            mediationValueSetBuilder.add(10010, adapterBridge)
            mediationValueSetBuilder.add(10011, "")
            mediationValueSetBuilder.add(10000, context)
            pluginBridge.call<Any>(20000, mediationValueSetBuilder.build(), null)
            isLoadSuccess = true
        }
    }
    if (!useGdtPlugin || !isLoadSuccess) {
        callback.useOriginLoader()
    }
}

/**
 * 把vkey加密然后以键值对形式存起来
 */
@Synchronized
fun saveVkey(context: Context?, key: String?, value: String?) {
    if (StringHelper.a("vkeyid_settings") || StringHelper.a(key) || context == null) return
    try {
        val encrypted = CipherUtils.a(CipherUtils.a(), value)
        val map = HashMap<String?, String?>()
        map[key] = encrypted
        StaticHelper.a(context, "vkeyid_settings", map)
    } catch (_: Throwable) {
        return
    }
}

fun formatLog(tag: String?, msg: String?) {
    String.format("", tag, msg ?: "")
}

fun printStack(th: Throwable) {
    try {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        th.printStackTrace(pw)
        sw.toString()
    } catch (_: Throwable) {
    }
}

fun fine(task: Task, queue: TaskQueue, messageFormat: String) {
    val logger = TaskRunner.logger
    logger.fine(queue.name + " " + String.format("", messageFormat) + ": " + task.name)
}

fun addSuppressed(th: Throwable, exception: Throwable) {
    if (th !== exception) {
        val sdkVersion = SdkVersionHolder.sdkVersion
        // 低版本系统上通过反射调用addSuppressed
        if (sdkVersion != null && sdkVersion < 19) {
            th.addSuppressed(exception)
        } else {
            (th as java.lang.Throwable).addSuppressed(exception)
        }
    }
}

suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
    check(kotlin.coroutines.coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        block()
    }
}

/**
 * 检查常见的bin目录下是否存在指定文件
 */
fun existsInBinDirs(): Boolean {
    val paths = arrayOf("/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/")
    for (path in paths) {
        try {
            if (File(path + "").exists()) return true
        } catch (_: Exception) {
            return false
        }
    }
    return false
}

fun decryptAES(data: String, key: String): String {
    var paddedKey = key
    if (key.length > 16) return ""
    if (key.length < 16) {
        val padCount = 16 - key.length
        val padding = StringBuffer()
        for (i in 0 until padCount) {
            padding.append("0")
        }
        paddedKey = padding.toString() + key
    }
    try {
        val iv = IvParameterSpec(paddedKey.toByteArray())
        val keyspec = SecretKeySpec(paddedKey.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keyspec, iv)
        val decodeBuffer = DecodeBuffer()
        decodeBuffer.buffer = ByteArray(4)
        val original: ByteArray = cipher.doFinal(decodeBuffer.decode(data))
        return String(original)
    } catch (e: NoClassDefFoundError) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return data
}

/**
 * 协程等待
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun delayMillis(ms: Long) {
    if (ms <= 0L) return
    return suspendCancellableCoroutine { continuation ->
        if (ms < Long.MAX_VALUE) {
            val interceptor = continuation.context[ContinuationInterceptor]
            ((interceptor as? Delay) ?: DefaultDelay).scheduleResumeAfterDelay(ms, continuation)
        }
    }
}

/**
 * 把纳秒时长四舍五入到秒、毫秒或微秒后格式化
 */
fun formatDuration(ns: Long): String = String.format("", when {
	ns <= -999_500_000L -> "" + ((ns - 500_000_000) / 1_000_000_000) + ""
	ns <= -999_500L -> "" + ((ns - 500_000) / 1_000_000) + ""
	ns <= 0L -> "" + ((ns - 500) / 1_000) + ""
	ns < 999_500L -> "" + ((ns + 500) / 1_000) + ""
	ns < 999_500_000L -> "" + ((ns + 500_000) / 1_000_000) + ""
	else -> "" + ((ns + 500_000_000) / 1_000_000_000) + ""
})
