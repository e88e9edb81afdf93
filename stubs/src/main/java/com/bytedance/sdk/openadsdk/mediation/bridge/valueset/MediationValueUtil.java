/* Stand-in for GroMore's MediationValueUtil (not served): the default answer for a requested type. */
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public final class MediationValueUtil {
    private MediationValueUtil() {
    }

    /** false, zero of the number type, or null for any other type. */
    @SuppressWarnings("unchecked")
    public static <T> T checkClassType(Class<T> type) {
        if (type == Boolean.class || type == boolean.class) return (T) Boolean.FALSE;
        if (type == Integer.class || type == int.class) return (T) Integer.valueOf(0);
        if (type == Long.class || type == long.class) return (T) Long.valueOf(0L);
        if (type == Float.class || type == float.class) return (T) Float.valueOf(0f);
        if (type == Double.class || type == double.class) return (T) Double.valueOf(0d);
        return null;
    }
}
