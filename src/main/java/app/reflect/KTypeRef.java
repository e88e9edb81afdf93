/*
 * The annotated element that KCallable returns as its return type; it declares no members.
 */
package app.reflect;

import kotlin.reflect.KAnnotatedElement;
public interface KTypeRef extends KAnnotatedElement {
}
