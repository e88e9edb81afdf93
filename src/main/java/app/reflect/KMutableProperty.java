/*
 * A property that has a getter through KPropertyAccessor and a setter returned as KSetterFunction.
 */
package app.reflect;

public interface KMutableProperty extends KPropertyAccessor, KPropertyBase {
    KSetterFunction getSetter();
}
