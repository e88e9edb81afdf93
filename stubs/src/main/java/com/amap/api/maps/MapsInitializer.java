/* Stand-in for AMap's com.amap.api.maps.MapsInitializer: records the privacy-compliance calls (shared with location and search). */
package com.amap.api.maps;

import android.content.Context;

import stubs.amap.Privacy;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        Privacy.updateShow(isContains, isShow);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        Privacy.updateAgree(isAgree);
    }
}
