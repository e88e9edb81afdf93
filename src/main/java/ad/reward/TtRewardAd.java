/*
 * Wraps a loaded TTRewardVideoAd together with the request id from RewardLoader, exposing that id
 * as the ad id and releasing the mediation manager on destroy. It supplies no view, so getAdView
 * returns null.
 */
package ad.reward;

import android.view.View;

import ad.init.Ad;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public final class TtRewardAd implements Ad {
    public final TTRewardVideoAd nativeAd;
    public final String requestId;

    public TtRewardAd(TTRewardVideoAd nativeAd, String requestId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestId, "reqId");
        this.nativeAd = nativeAd;
        this.requestId = requestId;
    }

    @Override
    public void destroy() {
        MediationRewardManager mediationRewardManager = this.nativeAd.getMediationManager();
        // The SDK ad may have no mediation manager; destroy then does nothing.
        if (mediationRewardManager != null) {
            mediationRewardManager.destroy();
        }
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public String getAdId() {
        return this.requestId;
    }
}
