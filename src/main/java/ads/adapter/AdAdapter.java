package ads.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.qq.e.ads.splash.SplashAD;

/**
 * A GDT splash ad in the mediation layer: the loaded ad and the loader its results go to.
 */
public class AdAdapter {
    /**
     * Stays null until a load sets it. reporter receives this ad's load results.
     */
    public SplashAD liteAd;
    public MediationAdLoaderImpl reporter;

    // The GDT stand-in needs no set-up.
    public void init(Context context, int mode, boolean enabled) {
    }

    // The loaded ad's eCPM level, or null before a load.
    public Object getResult() {
        return liteAd != null ? liteAd.getECPMLevel() : null;
    }
}
