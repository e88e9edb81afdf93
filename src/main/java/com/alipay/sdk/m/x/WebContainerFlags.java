package com.alipay.sdk.m.x;

/**
 * Reads the Alipay SDK's H5 container flag that app.web.WebChromeHandler's kind 0 checks: the flag
 * class is package-private in the SDK, so only code in its package can read it.
 */
public final class WebContainerFlags {

    /**
     * No instances; only the static reader is used.
     */
    private WebContainerFlags() {
    }

    /** Whether the container shows its loading progress bar. */
    public static boolean showsProgress(e container) {
        return container.f.b;
    }
}
