package ad.init;

/**
 * Callback set for an ad's load, error, show (with its size) and finish events. Error, shown and
 * finished do nothing unless a listener overrides them.
 */
public interface AdListener {

    void onAdLoaded(Ad ad);

    default void onAdError(int code, String message) {
    }

    default void onAdShown(Ad ad, int width, int height) {
    }

    default void onAdFinished(Ad ad) {
    }
}
