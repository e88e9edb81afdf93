/*
 * Gathers small runtime helpers used across the app. They cover DESede CBC encryption and
 * decryption, Kotlin-style cast and function-arity checks, a ZIP end-of-central-directory locator,
 * simple type and URI tests, list freezing, and coroutine start and result helpers.
 * checkFunctionArity uses isFunctionOfArity and reports mismatches through throwClassCast, which
 * asMutableList also uses; AppUtils.runCoroutineBlock calls checkFunctionArity before invoking its
 * block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.util

import android.net.Uri
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableList
import kotlin.math.min
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.CompletedExceptionally
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Collections
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CoreUtils {
    /**
     * Key and IV come from String.toByteArray; a wrong key length, an IV other than 8 bytes or bad
     * padding all end in the catch and return null, so callers cannot tell which step failed.
     */
    fun decryptDesede(key: String, iv: String, data: ByteArray): ByteArray? {
        return try {
            val secretKeySpec = SecretKeySpec(key.toByteArray(), "DESede")
            val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
            val ivParameterSpec = IvParameterSpec(iv.toByteArray())
            // 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKeySpec, ivParameterSpec)
            cipher.doFinal(data)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun asMutableList(any: Any?): List<Any?>? {
        // Read-only Kotlin collections are rejected before the plain cast
        if (any is KMappedMarker && any !is KMutableList) {
            throwClassCast(any, "kotlin.collections.MutableList")
        }
        // A null input passes the nullable cast and is returned as null.
        try {
            return any as List<Any?>?
        } catch (e: ClassCastException) {
            // The stack trace is run through Intrinsics.sanitizeStackTrace with CoreUtils' name
            // before the exception is rethrown.
            Intrinsics.sanitizeStackTrace(e, CoreUtils::class.java.name)
            throw e
        }
    }

    /**
     * Null passes; for example a one-argument lambda checked against arity 2 throws
     * ClassCastException naming kotlin.jvm.functions.Function2.
     */
    fun checkFunctionArity(arity: Int, any: Any?) {
        if (any != null && !isFunctionOfArity(arity, any)) {
            throwClassCast(any, "kotlin.jvm.functions.Function$arity")
        }
    }

    fun describeObject(obj: Any): String {
        // The hash code is printed in decimal, unlike the hexadecimal form of Object.toString.
        return "${obj::class.java.name}@${obj.hashCode()}"
    }

    fun encryptDesede(key: String, iv: String, data: ByteArray): ByteArray? {
        return try {
            val secretKeySpec = SecretKeySpec(key.toByteArray(), "DESede")
            val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
            val ivParameterSpec = IvParameterSpec(iv.toByteArray())
            // 1 is Cipher.ENCRYPT_MODE; failures return null exactly as in decryptDesede.
            cipher.init(1, secretKeySpec, ivParameterSpec)
            cipher.doFinal(data)
        } catch (e: Exception) {
            null
        }
    }

    @Throws(IOException::class)
    fun findCentralDirectory(file: RandomAccessFile, maxSize: Int): Pair<ByteBuffer, Long>? {
        // maxSize bounds the trailing comment, since the ZIP comment length field is 16 bits.
        require(maxSize >= 0 && maxSize <= 65_535) { "maxCommentSize: $maxSize" }

        val fileLength = file.length()
        if (fileLength < 22) {
            return null
        }

        // Example: a 1000-byte file with maxSize 65535 reads min(65535, 978) = 978 extra bytes, so
        // the whole file is read from offset 0.
        val readSize = min(maxSize.toLong(), fileLength - 22).toInt()
        val buffer = ByteBuffer.allocate(22 + readSize)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        val readOffset = fileLength - buffer.capacity()
        file.seek(readOffset)
        file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())

        require(buffer.order() == ByteOrder.LITTLE_ENDIAN) { "ByteBuffer byte order must be little endian" }
        val capacity = buffer.capacity()
        var recordStart = -1
        if (capacity >= 22) {
            val fixedLength = capacity - 22
            val maxTrailingCommentLength = min(fixedLength, 65_535)

            // Scanning from the end backwards, a signature match counts only if its comment-length
            // field at offset 20 equals the bytes after the 22-byte record; e.g. a record at 978
            // must declare length 0.
            for (commentLength in 0..maxTrailingCommentLength) {
                val candidateRecordStart = fixedLength - commentLength
                // 101_010_256 is the end of central directory record signature
                if (buffer.getInt(candidateRecordStart) == 101_010_256) {
                    if ((buffer.getShort(candidateRecordStart + 20).toInt() and 65_535) == commentLength) {
                        recordStart = candidateRecordStart
                        break
                    }
                }
            }
        }

        if (recordStart == -1) {
            return null
        }
        (buffer as Buffer).position(recordStart)
        val sliced = buffer.slice()
        sliced.order(ByteOrder.LITTLE_ENDIAN)
        return Pair(sliced, readOffset + recordStart)
    }

    fun isFunctionOfArity(arity: Int, any: Any?): Boolean {
        if (any !is Function<*>) {
            return false
        }
        // FunctionBase objects report their own arity; otherwise Function0 to Function4 are
        // matched, and anything else gives -1.
        val actualArity = when (any) {
            is FunctionBase<*> -> any.arity
            is Function0<*> -> 0
            is Function1<*, *> -> 1
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            else -> -1
        }
        return actualArity == arity
    }

    fun isMediaStoreUri(uri: Uri?): Boolean {
        uri ?: return false
        // Both comparisons are exact and case-sensitive; a null URI gives false.
        return "content" == uri.scheme && "media" == uri.authority
    }

    fun isSimpleType(cls: Class<*>): Boolean {
        // Primitive classes, including void, pass here; after that only String and the eight
        // wrapper classes plus Void are accepted.
        if (cls.isPrimitive) return true

        return when {
            cls == String::class.java -> true
            cls == Integer::class.java -> true
            cls == java.lang.Long::class.java -> true
            cls == java.lang.Double::class.java -> true
            cls == java.lang.Float::class.java -> true
            cls == java.lang.Boolean::class.java -> true
            cls == java.lang.Short::class.java -> true
            cls == java.lang.Character::class.java -> true
            cls == java.lang.Byte::class.java -> true
            cls == java.lang.Void::class.java -> true
            else -> false
        }
    }

    /**
     * Declared to return Unit but ends by throwing; a null input is reported as "null cannot be
     * cast to ...".
     */
    fun throwClassCast(any: Any?, type: String) {
        val name = any?.javaClass?.name ?: "null"
        val exception = ClassCastException("$name cannot be cast to $type")
        Intrinsics.sanitizeStackTrace(exception, CoreUtils::class.java.name)
        throw exception
    }

    fun unmodifiableListOf(list: ArrayList<*>): List<*> {
        return when (list.size) {
            0 -> emptyList<Any?>()
            1 -> Collections.singletonList(list[0])
            else -> Collections.unmodifiableList(ArrayList<Any?>(list))
        }
    }

    fun unwrapResult(any: Any?): Result<Any?> {
        // Anything that is not CompletedExceptionally, including null, becomes a success.
        return if (any is CompletedExceptionally) Result.failure(any.cause) else Result.success(any)
    }

    fun startUndispatched(
        start: Function2<Any?, Any?, Any?>,
        receiver: kotlinx.coroutines.AbstractCoroutine<Any?>,
        completion: kotlinx.coroutines.AbstractCoroutine<Any?>
    ) {
        try {
            @Suppress("UNCHECKED_CAST")
            val intercepted = (start as suspend Any?.() -> Any?).createCoroutineUnintercepted(
                receiver, completion
            ).intercepted()
            intercepted.resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            // Any failure while creating or resuming is first reported to completion as a failure
            // and then rethrown to the caller.
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }
}
