/* Stand-in for Pangle's TTFeedAd (not served): a feed ad is a TTNativeAd here. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTFeedAd extends TTNativeAd {
    TTFeedAd(Context context) {
        super(context);
    }
}
