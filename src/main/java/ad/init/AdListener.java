package ad.init;

/**
 * Callback set for an ad's load, error, show (with its size) and finish events.
 * Implementations override what they need; the rest do nothing.
 */
public interface AdListener {

    default void onAdLoaded(Ad ad) {
    }

    default void onAdError(int code, String message) {
    }

    default void onAdShown(Ad ad, int width, int height) {
    }

    default void onAdFinished(Ad ad) {
    }
}
