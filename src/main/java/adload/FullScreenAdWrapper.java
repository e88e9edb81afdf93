/*
 * Adapts the SDK's full-screen video ad to the app's Ad interface. It carries the loader's request
 * id and a flag that decides how shows are reported. It has no view, and destroy releases the
 * mediation manager only when one exists.
 */
package adload;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import kotlin.jvm.internal.Intrinsics;
import ad.init.Ad;

public final class FullScreenAdWrapper implements Ad {
    public final TTFullScreenVideoAd ad;
    /**
     * True reports shows as AdType.Full, false as AdType.Interstitial; FullScreenLoadListener
     * always passes false.
     */
    public final boolean isFullScreen;
    public final String requestId;

    public FullScreenAdWrapper(TTFullScreenVideoAd ttFullScreenVideoAd, boolean z, String str) {
        Intrinsics.checkNotNullParameter(ttFullScreenVideoAd, "ad");
        Intrinsics.checkNotNullParameter(str, "reqId");
        this.ad = ttFullScreenVideoAd;
        this.isFullScreen = z;
        this.requestId = str;
    }

    @Override // ad.init.Ad
    public final String getAdId() {
        return this.requestId;
    }

    @Override // ad.init.Ad
    public final void destroy() {
        MediationFullScreenManager mediationManager = this.ad.getMediationManager();
        if (mediationManager != null) {
            mediationManager.destroy();
        }
    }

    @Override // ad.init.Ad
    public final View getAdView() {
        // There is no view to embed, because the ad is displayed through showFullScreenVideoAd
        // instead.
        return null;
    }
}
