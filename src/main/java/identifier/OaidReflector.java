/*
 * Looks up a platform identifier-provider class by name once, when the class loads. It exposes the
 * class, an instance of it and its getOAID(Context) method as static fields. Any failure is
 * logged, and every field whose step had not run yet stays null. So a null field means that step
 * or an earlier one failed.
 */
package identifier;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class OaidReflector {
    public static final Class idProviderClass;
    public static final Object idProvider;
    public static final Method oaidMethod;

    static {
        Class<?> idProviderClass1 = null;
        Object idProvider1 = null;
        Method oaidMethod1 = null;

        try {
            // 获取目标类
            idProviderClass1 = Class.forName("com.android.id.impl.IdProviderImpl");
            // 实例化目标类
            idProvider1 = idProviderClass1.newInstance();
            // 获取目标方法
            Method udidMethod = idProviderClass1.getMethod("getUDID", Context.class);
            // oaidMethod1 is assigned before the next two lookups, so if either of them throws,
            // oaidMethod still keeps this method.
            oaidMethod1 = idProviderClass1.getMethod("getOAID", Context.class);
            Method vaidMethod = idProviderClass1.getMethod("getVAID", Context.class);
            Method aaidMethod = idProviderClass1.getMethod("getAAID", Context.class);
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }

        idProviderClass = idProviderClass1;
        idProvider = idProvider1;
        oaidMethod = oaidMethod1;
    }
}
