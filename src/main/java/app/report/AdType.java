/*
 * Ad placements, each with a string code and a short name. AdReporter has cpm thresholds for
 * Splash, RewardVideo, Interstitial and Feed only.
 */
package app.report;

public enum AdType {
    ReSplash("-1", "reSplash"),
    Splash("1", "splash"),
    RewardVideo("2", "reward"),
    Interstitial("3", "insert"),
    Feed("4", "feed"),
    Full("5", "full");

    public final String code;
    public final String name;

    AdType(String str, String str2) {
        this.code = str;
        this.name = str2;
    }
}
