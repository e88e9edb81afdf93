/*
 * Collects static helpers in one companion object: building a payment log entry with a fallback,
 * loading drawables through AppCompat with a permanent fallback once AppCompat classes are
 * missing, routing coroutine exceptions, reading a channel string from the tail of a file,
 * unwrapping contexts to an Activity, reading bounded numeric system properties, and running a
 * block with thread context swapped in. The only field is the volatile flag a, which c reads and
 * clears. p delegates to o, and k calls itself; the other helpers stand alone.
 */
package com.bumptech.glide

import com.bumptech.glide.Glide
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import kotlin.jvm.internal.ArrayIterator

import channel.ChannelSignature

import common.PayLogExtra

import kotlinx.coroutines.flow.internal.StackFrameContinuation

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName

import payenv.PayEnvironment

import paylog.PayLogEntry
import paylog.PayLogValue

import spans.SpanBuilder

import support.SequenceStore
import support.SharedHandlers

import tasks.DispatchRunnable

import threadcontext.ThreadContextSupport

abstract class d {
    companion object {
        /**
         * Controls whether c still tries AppCompat; it is cleared the first time c hits
         * NoClassDefFoundError and nothing here sets it back, so later calls go straight to
         * ResourcesCompat.
         */
        @JvmField
        @Volatile
        var a = true

        /**
         * Builds an "NP" entry from the current time, the environment info and the stored
         * sequence; any exception yields an "EX" entry with zero time and sequence instead, and
         * null comes back only if building that entry fails too.
         */
        @JvmStatic
        fun a(): PayLogEntry? {
            try {
                val currentTimeMillis = System.currentTimeMillis()
                val value = PayLogValue(PayEnvironment.getInstance().getInfo())
                val context = PayEnvironment.getInstance().context
                // The sequence read holds the SharedHandlers class monitor, so it cannot overlap
                // any other code that locks the same object.
                val sequence = synchronized(SharedHandlers::class.java) {
                    SequenceStore.readSequence(context, "alipay_cashier_ap_seq_v")
                }
                // The sequence is turned into an Int and then truncated to Short, so larger values
                // wrap, e.g. 40000 becomes -25536.
                return PayLogEntry.create("NP", currentTimeMillis, value, sequence.toInt().toShort(), PayLogExtra())
            } catch (error: Exception) {
                return try {
                    PayLogEntry.create("EX", 0L, PayLogValue(""), 0.toShort(), PayLogExtra())
                } catch (fallbackError: Exception) {
                    null
                }
            }
        }

        @JvmStatic
        fun Glide(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            return if (element.key != key) null else element
        }

        @JvmStatic
        fun c(context: Context, context2: Context, i: Int, theme: Resources.Theme?): Drawable? {
            try {
                if (a) {
                    return AppCompatResources.getDrawable(
                        if (theme != null) ContextThemeWrapper(context2, theme) else context2,
                        i
                    )
                }
            } catch (unused: NoClassDefFoundError) {
                // AppCompat is absent at runtime, so the flag is cleared and every later call
                // skips this attempt.
                a = false
            } catch (e: IllegalStateException) {
                // The exception is rethrown when both contexts share a package; for a resource
                // context from another package, ContextCompat loads the drawable without the theme
                // instead.
                if (context.packageName == context2.packageName) {
                    throw e
                }
                return ContextCompat.getDrawable(context2, i)
            } catch (unused2: Resources.NotFoundException) {
            }
            // Reached when the flag is off, after NoClassDefFoundError, or after AppCompat could
            // not find the resource.
            val theme2 = theme ?: context2.theme
            return ResourcesCompat.getDrawable(context2.resources, i, theme2)
        }

        @JvmStatic
        fun d(coroutineContext: CoroutineContext, th: Throwable) {
            var exception = th
            try {
                val coroutineExceptionHandler = coroutineContext[CoroutineExceptionHandler]
                if (coroutineExceptionHandler != null) {
                    coroutineExceptionHandler.handleException(coroutineContext, exception)
                    return
                }
            } catch (th2: Throwable) {
                // If the handler threw a different object, that failure becomes the cause of a new
                // RuntimeException that carries the original as suppressed, so neither is lost; if
                // it rethrew the same object, that object is passed on unchanged.
                if (exception !== th2) {
                    val runtimeException = RuntimeException("Exception while trying to handle coroutine exception", th2)
                    runtimeException.addSuppressed(exception)
                    exception = runtimeException
                }
                SharedHandlers.handleUncaught(coroutineContext, exception)
                return
            }
            SharedHandlers.handleUncaught(coroutineContext, exception)
        }

        @JvmStatic
        fun e(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String {
            // A null qualifier leaves the middle part blank, so the key has two adjacent colons
            // before the scope qualifier's toString.
            val value = qualifier?.value ?: ""
            return clazz.getFullName() + ":" + value + ":" + scopeQualifier
        }

        @JvmStatic
        fun f(array: Array<Any?>): ArrayIterator {
            return ArrayIterator(array)
        }

        @JvmStatic
        fun g(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            // Follows minusKey for a single element: an empty context when the element carries the
            // key, otherwise the element unchanged.
            return if (element.key == key) EmptyCoroutineContext else element
        }

        @JvmStatic
        fun h(str: String?): Int? {
            if (str != null && str.length != 0) {
                val color = if (!str.startsWith("#")) "#" + str else str
                try {
                    return Color.parseColor(color)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
            return null
        }

        // The channel is stored before an 8-byte magic trailer, preceded by its 2-byte little-endian length.
        @JvmStatic
        @Throws(Exception::class)
        fun i(file: File): String {
            var randomAccessFile: RandomAccessFile? = null
            val channel: String
            try {
                randomAccessFile = RandomAccessFile(file, "r")
                val length = randomAccessFile.length()
                val magic = ByteArray(8)
                // The last 8 bytes must match ChannelSignature.MAGIC byte for byte; a file shorter
                // than 8 bytes gives a negative offset, and seek throws.
                val magicOffset = length - 8
                randomAccessFile.seek(magicOffset)
                randomAccessFile.readFully(magic)
                for (index in 0 until 8) {
                    if (magic[index] != ChannelSignature.MAGIC[index]) {
                        throw Exception("zip v1 magic not found")
                    }
                }
                val sizeOffset = magicOffset - 2L
                randomAccessFile.seek(sizeOffset)
                val sizeBytes = ByteArray(2)
                randomAccessFile.readFully(sizeBytes)
                // The length is a signed little-endian short, so stored values of 32768 or more
                // read as negative and are rejected like zero.
                val size = ByteBuffer.wrap(sizeBytes).order(ByteOrder.LITTLE_ENDIAN).getShort(0)
                if (size <= 0) {
                    throw Exception("zip channel info not found")
                }
                // For a 10-byte channel the text starts 12 bytes before the magic: 10 bytes of
                // text, then the 2 length bytes.
                randomAccessFile.seek(sizeOffset - size)
                val channelBytes = ByteArray(size.toInt())
                randomAccessFile.readFully(channelBytes)
                // The bytes are decoded as UTF-8 and trimmed, so padding whitespace around the
                // channel is dropped.
                channel = String(channelBytes, Charsets.UTF_8).trim()
            } catch (th: Throwable) {
                // The file is closed on any failure before the rethrow, and on the success path
                // below.
                randomAccessFile?.close()
                throw th
            }
            randomAccessFile?.close()
            return channel
        }

        @JvmStatic
        fun j(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        @JvmStatic
        fun k(context: Context?): Activity? {
            if (context == null) {
                return null
            }
            if (context is Activity) {
                return context
            }
            if (context is ContextWrapper) {
                return k(context.baseContext)
            }
            return null
        }

        @JvmStatic
        fun l(textView: TextView, str: String?) {
            // Null or empty input leaves the current text in place rather than clearing it.
            if (str == null || str.length == 0) {
                return
            }
            textView.text = str
        }

        @JvmStatic
        fun m(receiver: SpanBuilder, text: String, init: Function1<SpanBuilder, Unit>) {
            // The child builder is made from the receiver, given its text, set up by init and
            // built, and only then appended to the receiver.
            val childBuilder = SpanBuilder(receiver)
            childBuilder.text = text
            init.invoke(childBuilder)
            childBuilder.build()
            receiver.append(childBuilder)
        }

        // Suspends and lets the dispatched task resume the caller with the exception.
        @JvmStatic
        suspend fun n(exception: Exception) {
            // Returning COROUTINE_SUSPENDED leaves resuming the caller to the dispatched runnable,
            // which receives the continuation and the exception.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                Dispatchers.Default.dispatch(continuation.context, DispatchRunnable(continuation, exception, 26))
                COROUTINE_SUSPENDED
            }
        }

        @JvmStatic
        fun o(str: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            var result = defaultValue
            var property: String? = null
            try {
                property = System.getProperty(str)
            } catch (unused: SecurityException) {
            }
            if (property != null) {
                val parsed = property.toLongOrNull()
                    ?: throw IllegalStateException("System property '$str' has unrecognized value '$property'")
                result = parsed
                if (minValue > result || result > maxValue) {
                    throw IllegalStateException(
                        "System property '$str' should be in range $minValue..$maxValue, but is '$result'"
                    )
                }
            }
            return result
        }

        // Mask bit 4 selects the default minimum, bit 8 the default maximum.
        @JvmStatic
        fun p(str: String, defaultValue: Int, minValue: Int, maxValue: Int, mask: Int): Int {
            // With mask 12 and property "7", the bounds become 1..Int.MAX_VALUE whatever was
            // passed, and 7 comes back; narrowing to Int cannot lose data because both bounds
            // always fit in an Int.
            return o(
                str,
                defaultValue.toLong(),
                (if ((mask and 4) != 0) 1 else minValue).toLong(),
                (if ((mask and 8) != 0) Int.MAX_VALUE else maxValue).toLong()
            ).toInt()
        }

        @JvmStatic
        fun q(
            coroutineContext: CoroutineContext,
            value: Any?,
            threadState: Any?,
            block: Function2<Any?, Continuation<Any?>, Any?>,
            continuation: Continuation<Any?>
        ): Any? {
            // Installs threadState for the context, runs block with a StackFrameContinuation
            // wrapping the caller's continuation, and restores the old state in finally, so the
            // state is undone even when block throws.
            val oldState = ThreadContextSupport.update(coroutineContext, threadState)
            val result: Any?
            try {
                val frame = StackFrameContinuation(continuation, coroutineContext)
                result = block.invoke(value, frame)
            } finally {
                ThreadContextSupport.restore(coroutineContext, oldState)
            }
            return result
        }
    }
}
