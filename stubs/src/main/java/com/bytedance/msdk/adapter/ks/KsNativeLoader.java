/* Stand-in for GroMore's Kuaishou adapter loader KsNativeLoader (com.bytedance.msdk.adapter.ks, not served): the loader of native (feed) ads. */
package com.bytedance.msdk.adapter.ks;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;

public class KsNativeLoader extends MediationAdLoaderImpl {
}
