/*
 * A zero-argument factory that returns a new empty SparseIntArray for kind 0 and a
 * SparseArray<Any> for any other kind. The two shared instances cover both cases, and each call
 * returns a fresh collection.
 */
package app.sparse

import android.util.SparseArray
import android.util.SparseIntArray
import kotlin.jvm.internal.Lambda

internal class SparseArrayFactory(private val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> SparseIntArray()
            else -> SparseArray<Any>()
        }
    }

    companion object {
        @JvmField
        val intArrayFactory = SparseArrayFactory(0)

        @JvmField
        val arrayFactory = SparseArrayFactory(1)
    }
}
