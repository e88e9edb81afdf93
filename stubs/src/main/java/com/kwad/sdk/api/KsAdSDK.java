/* Stand-in for Kuaishou's KsAdSDK (com.kwad.sdk.api, not served): hands out the ad loader. */
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
