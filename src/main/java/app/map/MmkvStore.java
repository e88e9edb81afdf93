package app.map;

import app.common.Lazies;
import kotlin.Lazy;

import com.bumptech.glide.f_2;
import com.tencent.mmkv.MMKV;

/**
 * Typed get and put over one lazily created MMKV instance.
 */
public abstract class MmkvStore {
    public static final Lazy storeLazy = Lazies.lazy(MmkvOrDismissLambda.mmkvFactory);

    public static MMKV getStore() {
        return (MMKV) storeLazy.getValue();
    }

    /**
     * Only String, Integer, Boolean and Long are written; any other type is ignored without any
     * error.
     */
    public static void putValue(Object value, String key) {
        f_2.j(key, "key");
        f_2.j(value, "value");
        if (value instanceof String) {
            getStore().l(key, (String) value);
        } else if (value instanceof Integer) {
            getStore().i(((Number) value).intValue(), key);
        } else if (value instanceof Boolean) {
            getStore().m(key, (Boolean) value);
        } else if (value instanceof Long) {
            getStore().k(key, ((Number) value).longValue());
        }
    }

    /**
     * The type of defaultValue picks which getter is used; unsupported types return null.
     */
    public static Object getValue(Object defaultValue, String key) {
        f_2.j(key, "key");
        f_2.j(defaultValue, "defaultValue");
        return defaultValue instanceof String ? getStore().g(key, (String) defaultValue) : defaultValue instanceof Integer ? Integer.valueOf(getStore().d(((Number) defaultValue).intValue(), key)) : defaultValue instanceof Boolean ? Boolean.valueOf(getStore().b(key, ((Boolean) defaultValue).booleanValue())) : defaultValue instanceof Long ? Long.valueOf(getStore().e(key, ((Number) defaultValue).longValue())) : null;
    }
}
