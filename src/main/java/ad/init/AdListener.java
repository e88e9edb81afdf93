package ad.init;

/**
 * Callback set for an ad's load, error, show (with its size) and finish events.
 */
public interface AdListener {

    void onAdLoaded(Ad ad);

    void onAdError(int code, String message);

    void onAdShown(Ad ad, int width, int height);

    void onAdFinished(Ad ad);
}
