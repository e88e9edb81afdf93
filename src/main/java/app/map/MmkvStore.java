/*
 * Provides typed get and put over the default MMKV instance, which is looked up on first use and
 * then reused. The runtime type of the value or the default picks the matching MMKV encode or
 * decode call. Only String, Integer, Boolean and Long are handled.
 */
package app.map;

import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public abstract class MmkvStore {
    public static final Lazy storeLazy = LazyKt.lazy(MMKV::defaultMMKV);

    public static MMKV getStore() {
        return (MMKV) storeLazy.getValue();
    }

    public static void putValue(Object value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Values of any other type, such as Double, are silently not stored.
        if (value instanceof String) {
            getStore().encode(key, (String) value);
        } else if (value instanceof Integer) {
            getStore().encode(key, ((Number) value).intValue());
        } else if (value instanceof Boolean) {
            getStore().encode(key, (Boolean) value);
        } else if (value instanceof Long) {
            getStore().encode(key, ((Number) value).longValue());
        }
    }

    public static Object getValue(Object defaultValue, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // Returns the stored value, or the default when the key is absent. A default of any other
        // type returns null without reading storage. Example: getValue(0, "k") decodes an int and
        // boxes it as an Integer.
        return defaultValue instanceof String ? getStore().decodeString(key, (String) defaultValue) : defaultValue instanceof Integer ? Integer.valueOf(getStore().decodeInt(key, ((Number) defaultValue).intValue())) : defaultValue instanceof Boolean ? Boolean.valueOf(getStore().decodeBool(key, ((Boolean) defaultValue).booleanValue())) : defaultValue instanceof Long ? Long.valueOf(getStore().decodeLong(key, ((Number) defaultValue).longValue())) : null;
    }
}
