/* Stand-in for GDT's UnifiedInterstitialAD (not served): an interstitial ad as the app's adapter holds it. */
package com.qq.e.ads.interstitial2;

import com.qq.e.ads.LiteAbstractAD;

public class UnifiedInterstitialAD extends LiteAbstractAD {
}
