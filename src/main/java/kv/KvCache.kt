/*
 * Typed get and put over MMKV's default instance, which is opened lazily on first use, so MMKV has
 * to be initialised before any access.
 */
package kv

import com.tencent.mmkv.MMKV

/**
 * Key-value store of the ad caches, kept in MMKV.
 */
class KvCache {

    private val mmkv by lazy { MMKV.defaultMMKV() }

    fun getBoolean(key: String, default: Boolean) = mmkv.decodeBool(key, default)

    fun putBoolean(key: String, value: Boolean) = mmkv.encode(key, value)

    /**
     * decodeString can return null, so the default is applied again to keep the result non-null.
     */
    fun getString(key: String, default: String): String = mmkv.decodeString(key, default) ?: default

    fun putString(key: String, value: String) = mmkv.encode(key, value)

    fun getInt(key: String, default: Int) = mmkv.decodeInt(key, default)

    fun putInt(key: String, value: Int) = mmkv.encode(key, value)

    fun getLong(key: String, default: Long) = mmkv.decodeLong(key, default)

    fun putLong(key: String, value: Long) = mmkv.encode(key, value)
}
