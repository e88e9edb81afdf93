/*
 * Empty marker interface that OaidCallback implements; it declares no members.
 */
package ad.init;

public interface OaidCallbackMarker {
}
