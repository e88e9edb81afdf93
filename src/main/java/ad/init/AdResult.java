package ad.init;

/**
 * What an AdRequest's load gives: AdSuccess with the ad, or AdErrorResult with a code and message.
 */
public interface AdResult {
}
