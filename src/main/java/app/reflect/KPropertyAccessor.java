/*
 * A property that can be invoked as Function1 and exposes get, a delegate lookup for an object,
 * and its getter as a KGetterFunction.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface KPropertyAccessor extends KPropertyBase, Function1 {
    Object get(Object obj);

    Object getDelegate(Object obj);

    KGetterFunction getGetter();
}
