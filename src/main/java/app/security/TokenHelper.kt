@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.security

import android.content.Context
import android.content.IntentFilter
import android.os.BatteryManager
import android.text.TextUtils
import com.alipay.sdk.m.s.a as BizContext
import device.BatteryInfo
import java.util.HashMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import com.alipay.sdk.m.b0.e as StaticHelper
import com.alipay.sdk.m.k.a as ErrorLog
import com.alipay.sdk.m.l0.b as Base64
import com.alipay.sdk.m.l0.e as KeyBytes
import com.alipay.sdk.m.u.e as SdkLog
import com.alipay.sdk.m.u.j as PrefHelper
import com.alipay.sdk.m.y.c as CipherUtils
import com.alipay.sdk.m.z.a as StringHelper

@JvmField
@Volatile
var cachedValue: String? = null

@JvmField
@Volatile
var cachedExtra: String? = null

/**
 * 加密后转成十六进制串
 */
fun encryptToHex(text: String): String? {
    var encrypted: ByteArray? = null
    try {
        val keyBytes = KeyBytes.a(byteArrayOf())
        val bytes = text.toByteArray()
        val spec = SecretKeySpec(keyBytes, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, spec, IvParameterSpec(iv))
        encrypted = cipher.doFinal(bytes)
    } catch (_: Exception) {
    }
    if (encrypted != null) {
        val buffer = StringBuffer(encrypted.size * 2)
        for (b in encrypted) {
            buffer.append("0123456789ABCDEF"[(b.toInt() shr 4) and 0xf])
            buffer.append("0123456789ABCDEF"[b.toInt() and 0xf])
        }
        return buffer.toString()
    }
    return null
}

@Synchronized
fun saveEncrypted(context: Context?, value: String?) : Unit {
    if (StringHelper.a("") || StringHelper.a("") || context == null) return
    try {
        val encryptedString = CipherUtils.a(CipherUtils.a(), value)
        val map = HashMap<String, String?>()
        map[""] = encryptedString
        StaticHelper.a(context, "", map)
    } catch (th: Throwable) {

    }
}

fun saveTradeToken(bizContext: BizContext?, context: Context?, result: String?) {
    try {
        val tradeToken = parseTradeToken(result)
        SdkLog.b("", "trade token: $tradeToken")
        if (!TextUtils.isEmpty(tradeToken)) {
            PrefHelper.b(bizContext, context, "pref_trade_token", tradeToken)
        }
    } catch (e: Throwable) {
        ErrorLog.a(bizContext, "", "SaveTradeTokenError", e)
        SdkLog.a(e)
    }
}

fun parseTradeToken(t: String?): String? {
    if (TextUtils.isEmpty(t)) {
        return null
    }
    var tradeToken: String? = null
    for (k in t!!.split(";")) {
        if (k.startsWith("result={") && k.endsWith("}")) {
            for (s2 in k.substring(8, k.length - 1).split("&")) {
                if (s2.startsWith("trade_token=\"") && s2.endsWith("\"")) {
                    tradeToken = s2.substring(13, s2.length - 1)
                    break
                }
                if (s2.startsWith("trade_token=")) {
                    tradeToken = s2.substring(12)
                    break
                }
            }
        }
    }
    return tradeToken
}

val iv: ByteArray
    get() = try {
        val hex = Base64.a("".toByteArray(Charsets.UTF_8), 2)
        KeyBytes.a(hex)
    } catch (e: Exception) {
        ByteArray(16)
    }

/**
 * 解后返回String
 */
fun decryptFromHex(rting: String?): String? {
    try {
        val rbyte = KeyBytes.a(byteArrayOf())
        val k: ByteArray = ByteArray(rting!!.length / 2)
        var i = 0
        while (i < k.size) {
            k[i] = rting.substring(i * 2, i * 2 + 2).toInt(16).toByte()
            i++
        }
        val spec = SecretKeySpec(rbyte, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, spec, IvParameterSpec(iv))
        val original: ByteArray = cipher.doFinal(k)
        return String(original)
    } catch (ex: Exception) {
        return null
    }
}

fun checkArgument(errorMessage: String?, expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage)
    }
}

fun requireArgumentNotNull(argument: Any?) {
    if (argument == null) {
        throw NullPointerException("Argument must not be null")
    }
}

fun getBatteryInfo(context: Context): BatteryInfo {
    val intent = context.registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED"))
        ?: return BatteryInfo(false, -1, 0.0)
    val isCharging = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1).let {
        it == BatteryManager.BATTERY_STATUS_CHARGING || it == BatteryManager.BATTERY_STATUS_FULL
    }
    val chargingStatus = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
    val batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val batteryScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    val batteryLevelFloat = if (batteryLevel == -1 || batteryScale == -1) {
        0.0
    } else {
        (batteryLevel.toFloat() / batteryScale * 100.0).let {
            // 保留两位小数
            val scaled = it * 100.0
            try {
                if (scaled.isNaN()) {
                    throw IllegalArgumentException("Cannot round NaN value.")
                }
                Math.round(scaled) / 100.0
            } catch (_: Exception) {
                it
            }
        }
    }

    return BatteryInfo(isCharging, chargingStatus, batteryLevelFloat)
}

/**
 * check status是有效
 */
fun isValidStatus(status: Int): Boolean {
    return status == 1 || status == 2
}

fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

/**
 * 取出任务结果并恢复续体；undispatched时在续体自己的线程上下文中直接恢复
 */
internal fun <T> DispatchedTask<T>.resumeWithResult(delegate: Continuation<T>, undispatched: Boolean) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null) Result.failure<T>(exception) else Result.success(getSuccessfulResult<T>(state))
    if (undispatched) {
        val dispatched = delegate as DispatchedContinuation<T>
        val continuation = dispatched.continuation
        val context = continuation.context
        val oldValue = updateThreadContext(context, dispatched.countOrElement)
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) continuation.updateUndispatchedCompletion(context, oldValue) else null
        try {
            continuation.resumeWith(result)
        } finally {
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}
