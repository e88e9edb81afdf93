/* Stand-in for GroMore's MediationViewBinder (not served): the view ids a self-rendered ad binds its logo and media into. */
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class MediationViewBinder {
    public final int logoLayoutId;
    public final int mediaViewId;

    public MediationViewBinder(int logoLayoutId, int mediaViewId) {
        this.logoLayoutId = logoLayoutId;
        this.mediaViewId = mediaViewId;
    }
}
