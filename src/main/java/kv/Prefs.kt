/*
 * Each delegate calls its cache supplier on every read and write and keeps no value of its own, so
 * what it holds lives only in MMKV and lasts across restarts.
 */
package kv

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates over a [KvCache]; the property's name is the key.
 */
open class BooleanPref(private val cache: () -> KvCache, private val default: Boolean = false) :
    ReadWriteProperty<Any?, Boolean> {
    /**
     * A key that was never written reads as the default, for example false from booleanPref.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>) = cache().getBoolean(property.name, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        cache().putBoolean(property.name, value)
    }
}

/**
 * A [BooleanPref] that reports each value written to it.
 */
class ObservableBooleanPref(default: Boolean, private val onChange: (Boolean) -> Unit, cache: () -> KvCache) :
    BooleanPref(cache, default) {
    /**
     * Stores first and then notifies, so the callback can read the new value back through the
     * property; every write calls it, even when the value is unchanged.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        super.setValue(thisRef, property, value)
        onChange(value)
    }
}

class StringPref(private val cache: () -> KvCache, private val default: String = "") : ReadWriteProperty<Any?, String> {
    override fun getValue(thisRef: Any?, property: KProperty<*>) = cache().getString(property.name, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        cache().putString(property.name, value)
    }
}

class IntPref(private val cache: () -> KvCache, private val default: Int = 0) : ReadWriteProperty<Any?, Int> {
    override fun getValue(thisRef: Any?, property: KProperty<*>) = cache().getInt(property.name, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        cache().putInt(property.name, value)
    }
}

/**
 * The key is only the property name, so two properties with the same name, even in different
 * classes, read and write the same entry.
 */
class LongPref(private val cache: () -> KvCache, private val default: Long = 0L) : ReadWriteProperty<Any?, Long> {
    override fun getValue(thisRef: Any?, property: KProperty<*>) = cache().getLong(property.name, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        cache().putLong(property.name, value)
    }
}

/**
 * These factories always use the type's zero default (false, empty string, 0, 0L); to use another
 * default, build the class directly.
 */
fun booleanPref(cache: () -> KvCache) = BooleanPref(cache)

fun stringPref(cache: () -> KvCache) = StringPref(cache)

fun intPref(cache: () -> KvCache) = IntPref(cache)

fun longPref(cache: () -> KvCache) = LongPref(cache)
