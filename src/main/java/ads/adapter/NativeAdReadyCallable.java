/*
 * Callable that reports a native ad's readiness as a mediation status: ready only when the helper
 * holds an ad that is still valid.
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class NativeAdReadyCallable implements Callable {
    public final AdLoadHelper nativeAd;

    public NativeAdReadyCallable(AdLoadHelper nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final Object call() {
        LADI liteAd = this.nativeAd.ad;
        // Unlike the adapter-level check, no reporter failure state is consulted here.
        if (liteAd != null && liteAd.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

}
