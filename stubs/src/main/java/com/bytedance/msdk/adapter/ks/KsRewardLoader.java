/* Stand-in for GroMore's Kuaishou adapter loader KsRewardLoader (com.bytedance.msdk.adapter.ks, not served): the loader of reward video ads. */
package com.bytedance.msdk.adapter.ks;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;

public class KsRewardLoader extends MediationAdLoaderImpl {
}
