/* Stand-in for AMap's MapsInitializer: the two privacy setters, recording what the app reports. */
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {

    public static boolean privacyShown;
    public static boolean privacyContained;
    public static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
