/* Stand-in for AMap's privacy-compliance record (MapsInitializer / AMapLocationClient updatePrivacyShow/Agree): one record for map, location and search. */
package stubs.amap;

public final class Privacy {
    public static volatile boolean contains;
    public static volatile boolean shown;
    public static volatile boolean agreed;

    private Privacy() {
    }

    public static void updateShow(boolean isContains, boolean isShow) {
        contains = isContains;
        shown = isShow;
    }

    public static void updateAgree(boolean isAgree) {
        agreed = isAgree;
    }

    /** As the SDK checks: the policy named AMap, was shown, and was agreed. */
    public static boolean isAgreed() {
        return contains && shown && agreed;
    }
}
