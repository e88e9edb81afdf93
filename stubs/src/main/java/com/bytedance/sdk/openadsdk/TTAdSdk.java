/* Stand-in for Pangle's TTAdSdk (com.bytedance.sdk.openadsdk, not served): init keeps the config, start reports success. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import stubs.ad.PlaceholderAd;

public final class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();
    private static TTAdConfig config;
    private static boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Ready and success are reported on the main looper, as the SDK's start finishes after the call. */
    public static void start(Callback callback) {
        PlaceholderAd.post(() -> {
            ready = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
