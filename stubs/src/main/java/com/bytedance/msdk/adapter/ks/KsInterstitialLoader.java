/* Stand-in for GroMore's Kuaishou adapter loader KsInterstitialLoader (com.bytedance.msdk.adapter.ks, not served): the loader of interstitial ads. */
package com.bytedance.msdk.adapter.ks;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;

public class KsInterstitialLoader extends MediationAdLoaderImpl {
}
