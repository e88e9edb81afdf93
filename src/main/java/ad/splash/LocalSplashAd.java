package ad.splash;

import android.view.View;

import com.welveno.android.ad.repository.model.SplashBean;

import ad.init.Ad;
import kotlin.jvm.internal.Intrinsics;

/**
 * A self-served splash ad from the ad server; its bean holds the images, the jump and the shake
 * settings.
 */
public final class LocalSplashAd implements Ad {
    public final SplashBean ad;

    public LocalSplashAd(SplashBean splashBean) {
        // A null bean throws here, at construction.
        Intrinsics.checkNotNullParameter(splashBean, "adBean");
        this.ad = splashBean;
    }

    @Override // ad.init.Ad
    public final String getAdId() {
        // Local ads carry no request id.
        return "";
    }

    @Override // ad.init.Ad
    public final void destroy() {
    }

    @Override // ad.init.Ad
    public final View getAdView() {
        // This ad has no view; callers get null.
        return null;
    }
}
