/* Stand-in for GroMore's MediationNativeManager (not served): the placeholder feed ad is an express (SDK-rendered) ad. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationNativeManager extends MediationBaseManager {
    public boolean isExpress() {
        return true;
    }
}
