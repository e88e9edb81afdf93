/*
 * Extends the callable contract with function modifier flags for external, infix, inline and
 * operator, and redeclares isSuspend.
 */
package app.reflect;

import kotlin.reflect.KAnnotatedElement;

public interface KFunction extends KCallable, KAnnotatedElement {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
