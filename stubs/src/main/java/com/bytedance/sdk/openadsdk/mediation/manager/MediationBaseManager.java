/* Stand-in for GroMore's MediationBaseManager (not served): an ad's mediation state; the placeholder comes from "pangle" at eCPM 0 and is ready until destroyed. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final MediationAdEcpmInfo ecpmInfo = new MediationAdEcpmInfo("pangle", "0");
    private boolean ready = true;

    public MediationAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }
}
