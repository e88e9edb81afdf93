/* Stand-in for GroMore's MediationRewardManager (not served): a reward ad's mediation state. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationRewardManager extends MediationBaseManager {
}
