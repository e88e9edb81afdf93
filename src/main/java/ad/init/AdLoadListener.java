/*
 * Extends AdListener with a status-code event and a skip event for ad loads.
 */
package ad.init;

public interface AdLoadListener extends AdListener {
    void onStatus(int i);

    void onSkip();
}
