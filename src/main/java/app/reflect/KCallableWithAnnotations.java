/*
 * Combines Kotlin's own KCallable with KAnnotatedElement in one interface and adds no members.
 */
package app.reflect;

import kotlin.reflect.KAnnotatedElement;
public interface KCallableWithAnnotations extends kotlin.reflect.KCallable, KAnnotatedElement {}
