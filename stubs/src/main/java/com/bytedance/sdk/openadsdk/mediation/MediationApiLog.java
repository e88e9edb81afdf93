/* Stand-in for GroMore's MediationApiLog (not served): logs to Logcat. */
package com.bytedance.sdk.openadsdk.mediation;

import android.util.Log;

public final class MediationApiLog {
    private MediationApiLog() {
    }

    public static void i(String msg) {
        Log.i("TMe", msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
