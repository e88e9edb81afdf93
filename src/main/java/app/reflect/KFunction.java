package app.reflect;

import function.KAnnotatedMarker;

public interface KFunction extends KCallable, KAnnotatedMarker {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    /**
     * This redeclares KCallable.isSuspend; Java treats both as one method.
     */
    @Override
    boolean isSuspend();
}
