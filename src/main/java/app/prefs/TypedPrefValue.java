/*
 * Pairs a stored value with the class that putAllTyped uses to choose the editor call.
 */
package app.prefs;

public final class TypedPrefValue {
    public Object value;
    public Class type;
}
