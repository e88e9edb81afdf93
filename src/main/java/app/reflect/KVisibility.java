/*
 * Lists the four visibility levels that KCallable.getVisibility reports; the empty constructor
 * adds nothing.
 */
package app.reflect;

public enum KVisibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    KVisibility() {
    }
}
