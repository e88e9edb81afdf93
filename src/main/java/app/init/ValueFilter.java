/*
 * Single-method test giving a Boolean for any object; TypedFactory accepts Strings and null.
 */
package app.init;

public interface ValueFilter {
    Boolean accept(Object obj);
}
