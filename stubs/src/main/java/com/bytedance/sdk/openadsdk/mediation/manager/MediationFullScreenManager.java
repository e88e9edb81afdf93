/* Stand-in for GroMore's MediationFullScreenManager (not served): a full-screen ad's mediation state. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationFullScreenManager extends MediationBaseManager {
}
