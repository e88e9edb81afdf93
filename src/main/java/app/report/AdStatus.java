/*
 * Outcomes of an ad request, each with a numeric code and a display label; AdReporter counts
 * AdLoaded only.
 */
package app.report;

public enum AdStatus {
    AdLoaded(1, "填充"),
    AdShowed(2, "曝光"),
    AdError(-1, "无填充");

    public final int code;
    public final String label;

    AdStatus(int i, String str) {
        this.code = i;
        this.label = str;
    }
}
