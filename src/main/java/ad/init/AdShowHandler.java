/*
 * Renders one loaded ad and reports its events to the listener.
 */
package ad.init;

public interface AdShowHandler {

    void handle(Ad ad, AdListener listener);
}
