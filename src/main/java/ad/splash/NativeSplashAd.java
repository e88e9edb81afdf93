package ad.splash;

import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import ad.init.Ad;
import kotlin.jvm.internal.Intrinsics;

/**
 * A splash ad loaded from the ad platform, with its request id and whether it was loaded for a cold
 * launch (which decides the report scene).
 */
public final class NativeSplashAd implements Ad {
    public final CSJSplashAd ad;
    public final String requestId;
    public final boolean coldLaunch;

    public NativeSplashAd(CSJSplashAd ad, String requestId, boolean coldLaunch) {
        // Both checks throw at construction, so a missing ad or request id fails here, not later
        // when the ad is shown or reported.
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.ad = ad;
        this.requestId = requestId;
        this.coldLaunch = coldLaunch;
    }

    @Override // ad.init.Ad
    public final View getAdView() {
        return this.ad.getSplashView();
    }

    @Override // ad.init.Ad
    public final String getAdId() {
        return this.requestId;
    }

    @Override // ad.init.Ad
    public final void destroy() {
        // If the ad has no mediation manager, destroy does nothing.
        MediationBaseManager mediationManager = this.ad.getMediationManager();
        if (mediationManager != null) {
            mediationManager.destroy();
        }
    }
}
