/*
 * Declares a callable's reflective surface: invoking it by position or with a parameter map, plus
 * its name, parameters, return type, type parameters, visibility and modifier flags.
 */
package app.reflect;

import kotlin.reflect.KAnnotatedElement;
import java.util.List;
import java.util.Map;

public interface KCallable extends KAnnotatedElement {
    Object call(Object... objArr);

    Object callBy(Map map);

    String getName();

    List getParameters();

    KTypeRef getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
