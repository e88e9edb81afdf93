/*
 * A callable that adds property flags for const and lateinit declarations.
 */
package app.reflect;

public interface KPropertyBase extends KCallable {
    boolean isConst();

    boolean isLateinit();
}
